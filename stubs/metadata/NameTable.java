// Stand-in for kotlin metadata's NameResolver (renamed): the names a proto's indices point at.
package metadata;

public class NameTable {
    private final String[] names;

    public NameTable(String... names) {
        this.names = names;
    }

    public String getString(int index) {
        return names[index];
    }
}

// Stand-in for kotlin metadata's NameResolver (renamed): the names a proto's indices point at.
package tables;

public class NameTable {
    public final String[] names;

    public NameTable(String... names) {
        this.names = names;
    }
}

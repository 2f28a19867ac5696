// Stand-in for kotlin-reflect's Name (renamed).
package names;

public class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}

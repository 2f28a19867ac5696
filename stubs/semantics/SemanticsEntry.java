// Stand-in for Compose's SemanticsNode (renamed): its id.
package semantics;

public class SemanticsEntry {
    public final int id;

    public SemanticsEntry(int id) {
        this.id = id;
    }
}

// Stand-in for a library's stored entry (name unknown): one saved value.
package runtime;

public class Element {
    public final Object value;

    public Element(Object value) {
        this.value = value;
    }
}

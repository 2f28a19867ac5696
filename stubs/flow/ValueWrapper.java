// Stand-in for a library value holder (renamed).
package flow;

public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}

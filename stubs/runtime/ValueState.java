// Stand-in for Compose runtime's State (renamed): the value it holds.
package runtime;

public class ValueState {
    public Object value;

    public ValueState(Object value) {
        this.value = value;
    }
}

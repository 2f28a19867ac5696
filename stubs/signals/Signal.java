// Stand-in for a coroutines channel event (renamed): the value it carries.
package signals;

public class Signal {
    public final Object value;

    public Signal(Object value) {
        this.value = value;
    }
}

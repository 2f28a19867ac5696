// Stand-in for Compose runtime's State: the value it holds.
package androidx.compose.runtime;

public class State<T> {
    public T value;

    public State(T value) {
        this.value = value;
    }
}

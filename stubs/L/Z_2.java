// Stand-in for Compose runtime's State (obfuscated): the value it holds.
package L;

public class Z_2<T> {
    public T value;

    public Z_2(T value) {
        this.value = value;
    }
}

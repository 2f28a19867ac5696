// Stand-in for androidx.collection's element consumer (renamed).
package state;

public interface ObjectConsumer {
    void accept(Object element);
}

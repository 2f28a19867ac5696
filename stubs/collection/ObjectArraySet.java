// Stand-in for androidx.collection's MutableScatterSet (renamed).
package collection;

public class ObjectArraySet extends ObjectSetStorage {
    public ObjectArraySet(int capacity) {
        super(capacity);
    }
}

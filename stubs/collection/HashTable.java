// Stand-in for androidx.collection's MutableScatterMap storage (renamed): open-addressed keys and values.
package collection;

public class HashTable<K, V> {
    public final Object[] keys;
    public final Object[] values;

    public HashTable(int capacity) {
        keys = new Object[capacity * 2 + 1];
        values = new Object[keys.length];
    }

    /** The key's index, or the inverse of the free slot it would go in. */
    public int findInsertIndex(Object key) {
        int i = (key.hashCode() & 0x7fffffff) % keys.length;
        while (keys[i] != null) {
            if (keys[i].equals(key)) return i;
            i = (i + 1) % keys.length;
        }
        return ~i;
    }
}

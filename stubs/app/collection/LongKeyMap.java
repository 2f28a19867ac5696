// Stand-in for androidx.collection LongSparseArray (renamed): values by long key.
package app.collection;

import java.util.HashMap;

public class LongKeyMap {
    /**
     * Keys sit in a HashMap with no order, unlike LongSparseArray, which keeps them in a sorted
     * array.
     */
    final HashMap<Long, Object> map;

    public LongKeyMap(Integer capacity) {
        map = new HashMap<>(capacity == null ? 10 : capacity);
    }

    public Object lookup(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }
}

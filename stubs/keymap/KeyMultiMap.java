// Stand-in for Compose runtime's MutableScatterMultiMap (renamed): the table it wraps.
package keymap;

import collection.HashTable;

public class KeyMultiMap {
    public final HashTable<Object, Object> table;

    public KeyMultiMap(HashTable<Object, Object> table) {
        this.table = table;
    }
}

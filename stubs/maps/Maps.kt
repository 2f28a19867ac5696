// Stand-ins for androidx.collection's MutableScatterMap, ObjectList, MutableObjectList, SimpleArrayMap, LongSparseArray and
// their DELETED sentinel (renamed), with the members the app calls.
package maps

class HashedMap {
    private val map = HashMap<Any?, Any?>()

    fun lookup(key: Any?) = map[key]

    fun removeKey(key: Any?) = map.remove(key)

    fun store(key: Any?, value: Any?) {
        map[key] = value
    }
}

open class ItemList(@JvmField var content: Array<Any?>, @JvmField var size: Int) {
    fun isEmpty() = size == 0

    fun first(): Any? = if (size == 0) throw NoSuchElementException("ObjectList is empty.") else content[0]
}

class MutableItemList(capacity: Int = 16) : ItemList(arrayOfNulls(capacity), 0) {
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }
}

/** Keys and values in insertion order, looked up by key or by index. */
class KeyedArrayMap(capacity: Int) {
    private val keys = ArrayList<Any>(capacity)
    private val items = ArrayList<Any?>(capacity)

    /**
     * Entries stay in insertion order here, whereas SimpleArrayMap keeps them sorted by key hash,
     * so indices from indexOfKey and valueAt differ from the library's.
     */
    fun indexOfKey(key: Any) = keys.indexOf(key)

    fun valueAt(index: Int) = items[index]

    fun removeAt(index: Int): Any? {
        keys.removeAt(index)
        return items.removeAt(index)
    }

    operator fun get(key: Any) = indexOfKey(key).let { if (it < 0) null else items[it] }

    fun put(key: Any, value: Any?): Any? {
        val index = indexOfKey(key)
        if (index >= 0) return items.set(index, value)
        keys.add(key)
        items.add(value)
        return null
    }

    fun remove(key: Any) = indexOfKey(key).let { if (it < 0) null else removeAt(it) }
}

class LongKeyedArray(capacity: Int?) {
    @JvmField
    var values = arrayOfNulls<Any?>(capacity ?: 10)
    @JvmField
    var hasGarbage = false
    private var count = 0

    fun size() = count

    fun valueAt(index: Int) = values[index]
}

object Sentinels {
    @JvmField
    val DELETED = Any()
}

// Stand-ins for kotlinx.serialization's JSON string writer, its shared char-array pool and encodeByWriter (renamed).
package app.jsonwriter

import app.serial.ValueSerializer
import com.google.gson.Gson

object CharArrayPools {
    val instance = Pool()

    class Pool {
        val arrays = ArrayDeque<CharArray>()
        var charsTotal = 0
    }
}

class JsonStringWriter(size: Int, pretty: Boolean) {
    /**
     * Allocates a fresh array each time, while kotlinx's writer takes its array from the shared
     * pool, which this stub never reads.
     */
    var array = CharArray(size)
    private var length = 0

    fun write(text: String) {
        if (length + text.length > array.size) array = array.copyOf(maxOf(array.size * 2, length + text.length))
        text.toCharArray(array, length)
        length += text.length
    }

    fun release() {
        val pool = CharArrayPools.instance
        synchronized(pool) {
            if (pool.charsTotal + array.size <= 16384) {
                pool.arrays.addLast(array)
                pool.charsTotal += array.size
            }
        }
    }

    override fun toString() = String(array, 0, length)
}

object JsonEncoding {
    fun encodeByWriter(format: Gson, writer: JsonStringWriter, serializer: ValueSerializer, value: Any?) =
        writer.write(serializer.serialize(format, value))
}

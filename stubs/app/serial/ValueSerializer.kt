// Stand-in for kotlinx.serialization's KSerializer (renamed): writes a value as JSON, here through Gson.
package app.serial

import com.google.gson.Gson

interface ValueSerializer {
    fun serialize(format: Gson, value: Any?): String
}

// Stand-in for kotlinx.serialization's default Json format (renamed), here a Gson.
package app.json

import com.google.gson.Gson

object JsonFormats {
    val standard = Gson()
}

// Stand-in for the raw-resource reader (library unknown): a raw resource's text.
package rawres

import android.content.Context

object RawLoader {
    fun load(context: Context, id: Int): Any? = context.resources.openRawResource(id).use { it.readBytes().decodeToString() }
}

// Stand-in for Compose's IntRect.toAndroidRect (renamed).
package app.graphics

import android.graphics.Rect
import app.geometry.IntBox

object RectConversions {
    fun toRect(box: IntBox) = Rect(box.left, box.top, box.right, box.bottom)
}

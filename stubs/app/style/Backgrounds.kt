// Stand-in for Zoho SalesIQ's background drawable helpers: rounded solid shapes.
package app.style

import android.graphics.drawable.GradientDrawable
import android.view.View

object Backgrounds {
    fun setRoundedBackground(view: View, radius: Int, color: Int, mask: Int) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(color)
        }
    }

    fun setCornerBackground(view: View, color: Int, radii: FloatArray, stroke: Any?, strokeWidth: Int, mask: Int) {
        view.background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(color)
        }
    }
}

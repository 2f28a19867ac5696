// Stand-in for Zoho SalesIQ's Kotlin view extensions.
package app.chat.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.setGone() {
    this?.visibility = View.GONE
}

// Gives the view a background of the colour with the given corner radii.
fun View.disableView(color: Int, radii: FloatArray) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = radii
    }
}

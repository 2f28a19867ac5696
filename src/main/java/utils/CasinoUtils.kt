/*
 * Helpers the casino screens share for drawing a count badge, formatting prices, showing short
 * toasts and filling the round timer from polled round data.
 */
package utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.apps.project5.network.model.TeenPatti20Data
import graphics.BitmapSource
import java.util.Locale

/** The count drawn white on a red disc over the source's badge. */
fun createCountBitmap(source: BitmapSource, activity: Activity, count: String): Bitmap {
    // The badge is copied into a mutable ARGB_8888 bitmap, so the source is left as it was and the
    // canvas can draw on the copy.
    val bitmap = source.badge.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(bitmap)
    val radius = bitmap.width / 2f
    canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED })
    val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = radius
        textAlign = Paint.Align.CENTER
    }
    // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on the
    // disc. For example, ascent -20 and descent 5 put the baseline at radius + 7.5.
    canvas.drawText(count, radius, radius - (text.descent() + text.ascent()) / 2, text)
    return bitmap
}

/**
 * Locale.US keeps a dot as the separator in any device locale, so 1.5f becomes "1.50".
 */
fun Float.formatToTwoDecimalPlaces(): String = String.format(Locale.US, "%.2f", this)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The seconds left in the round, as text and as the progress bar's fill. */
fun updateTimer(context: Context, data: TeenPatti20Data, timerProgress: ProgressBar, timerText: TextView) {
    // A missing autotime shows as 0 and empties the bar.
    val seconds = data.data.autotime ?: 0
    timerProgress.progress = seconds
    timerText.text = seconds.toString()
}

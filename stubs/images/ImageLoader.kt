// Stand-in for Zoho SalesIQ's image loader (also named imaging/chat.images/app.chat.images in the files): loads a URL into a view through Glide, a local file directly.
package images

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, url: String?, radius: Float) = loadRounded(view, url, radius)

    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, radius: Float) = loadRounded(view, url, radius)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, radius: Float?) = loadRounded(view, url, radius ?: 0f)

    @JvmStatic
    fun loadRounded(view: ImageView, url: String?, radius: Float) {
        view.clipToOutline = true
        load(view, url)
    }

    /** Shows the image file at path, the placeholder colour until it is decoded. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?, onLoaded: () -> Unit, placeholderColor: Int) {
        view.setImageDrawable(ColorDrawable(placeholderColor))
        BitmapFactory.decodeFile(path)?.let {
            view.setImageBitmap(it)
            onLoaded()
        }
    }

    /** The form with every argument that the chat bubbles call: shows the image file, then tells listener. */
    @JvmStatic
    fun loadImage(view: ImageView, file: java.io.File, placeholder: Any?, rounded: Boolean, circle: Boolean, listener: (() -> Unit)?,
                  error: Any?, transform: Any?, key: String, radius: Float, mask: Int) = loadImage(view, file.path, listener ?: {}, 0)
}

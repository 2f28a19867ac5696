/*
 * Shows a full-screen preview overlay for a media attachment. It inflates a layout, styles its
 * labels with the app typeface, then prepares a file from the input stream on the IO dispatcher.
 * It probes that file with MediaMetadataRetriever and shows either the loaded image or a tinted
 * file icon. The overlay is added straight to the WindowManager, and a tap on the frame or the
 * zoom image removes it. run must be called from a coroutine, and the lateinit fields are valid
 * only after run assigns them; any throwable is logged, so no exception leaves run.
 */
package chat.tasks

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.apps.project5.R
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.utils.LiveChatUtil
import common.FontProvider
import common.TimeUtils
import images.ImageLoader
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.CustomTypefaceSpan
import theme.ThemeUtils
import util.DrawableUtils

class MediaPreviewTask(
    private val chatFragment: ChatFragment,
    private val mimeType: String?,
    private val inputStream: InputStream,
    private val sourcePath: String?,
    private val sizeLimit: Long
) {

    /**
     * Mutable boxes handed to prepareMediaFile; afterwards fileRef.element is read as the prepared
     * file, so a null element reaches the retriever and the image loader as a null path.
     */
    private lateinit var durationRef: Ref.LongRef
    private lateinit var fileRef: Ref.ObjectRef<File?>
    lateinit var typefaceSpan: CustomTypefaceSpan
    private lateinit var imageView: ZoomableImageView
    private lateinit var inflatedView: View
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var zoomImageView: ImageView
    private lateinit var frameLayout: FrameLayout
    private lateinit var textView: TextView

    suspend fun run(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        try {
            // Inflated with a null root because the view becomes the root of its own window
            // through addView below.
            inflatedView = chatFragment.u().inflate(R.layout.media_preview, null)
            imageView = inflatedView.findViewById(R.id.image_view_2)
            zoomImageView = inflatedView.findViewById(R.id.zoom_image_view)
            frameLayout = inflatedView.findViewById(R.id.frame_layout)
            
            // Set background
            frameLayout.background = ThemeUtils.createBackgroundDrawable(
                ThemeUtils.getAttributeColor(
                    frameLayout.context,
                    R.attr.siq_media_preview_background
                )
            )

            val closeIcon = inflatedView.findViewById<ImageView>(R.id.close_icon)
            closeIcon.setImageDrawable(
                DrawableUtils.getTintedDrawable(
                    frameLayout.context,
                    R.drawable.ic_close,
                    Color.WHITE
                )
            )

            textView = inflatedView.findViewById(R.id.text_view_2)
            // Each label gets a span across its whole length, 0 to length, so the full text uses
            // the typeface from FontProvider.
            typefaceSpan = CustomTypefaceSpan(
                FontProvider.getInstance().typeface
            )
            val spannable = SpannableString(
                textView.context.getString(R.string.close)
            )
            spannable.setSpan(
                typefaceSpan,
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(spannable)
            
            fileRef = Ref.ObjectRef()
            durationRef = Ref.LongRef()
            // Seeded with TimeUtils.currentTime() before the file is prepared.
            durationRef.element = TimeUtils.currentTime()
            typefaceSpan = CustomTypefaceSpan(
                FontProvider.getInstance().typeface
            )
            
            // Async processing with Kotlin Coroutines
            withContext(Dispatchers.IO) {
                // withContext resumes on the caller's dispatcher, so the view work after it
                // assumes run was started on the main thread.
                prepareMediaFile(fileRef, inputStream, sourcePath, durationRef)
            }
            
            // Setup MediaMetadataRetriever
            val retriever = MediaMetadataRetriever()
            // The retriever only checks that the file opens as media; nothing is read from it, and
            // it is released right away.
            var retrieverFailed = false
            try {
                retriever.setDataSource(fileRef.element?.absolutePath)
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
                retrieverFailed = true
            }
            // A failed probe matters only for video: any MIME type containing "image" gets the
            // image branch either way, while a video that fails, any other type or a null mimeType
            // gets the file icon, e.g. "video/mp4" with a failed probe.
            retriever.release()
            
            // Configure image view based on content type
            if (mimeType?.contains("image") == true || 
                (mimeType?.contains("video") == true && !retrieverFailed)) {
                // Image handling
                val previewSpannable = SpannableString(
                    textView.context.getString(R.string.preview_image)
                )
                previewSpannable.setSpan(
                    typefaceSpan,
                    0,
                    previewSpannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.setText(previewSpannable)
                
                // The image loads from the prepared file path, and onLoaded invalidates the view
                // so it redraws once the bitmap is in.
                val path = fileRef.element?.absolutePath
                val resources: Resources = chatFragment.x()
                val theme = chatFragment.t()?.theme
                ImageLoader.loadImage(
                    imageView,
                    path,
                    onLoaded = { imageView.invalidate() },
                    placeholderColor = ResourcesCompat.getColor(resources, R.color.media_placeholder, theme)
                )
                imageView.S = true
                imageView.e(imageView.context)
            } else {
                // Non-image handling
                val closeSpannable = SpannableString(
                    textView.context.getString(R.string.close_preview)
                )
                closeSpannable.setSpan(
                    typefaceSpan,
                    0,
                    closeSpannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.setText(closeSpannable)
                imageView.S = true
                imageView.e(imageView.context)
                
                val context = chatFragment.requireContext()
                val colorInt = Color.parseColor("#333333")
                imageView.setImageDrawable(
                    DrawableUtils.getTintedDrawable(context, R.drawable.ic_media_file, colorInt)
                )
            }
            
            // Show as overlay window
            val layoutParams = WindowManager.LayoutParams()
            // Full-screen application window: FLAG_NOT_TOUCH_MODAL passes touches outside it to
            // windows behind, and FLAG_NOT_FOCUSABLE keeps key input and the keyboard with the
            // activity window.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

            // If r() yields null or the service is not a WindowManager, nothing is shown and both
            // click listeners do nothing.
            val windowManager = chatFragment.r()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            windowManager?.addView(inflatedView, layoutParams)
            
            // Setup click listeners
            zoomImageView.setOnClickListener {
                // The view is detached at once; both listeners remove the same view, so the first
                // tap on either one closes the overlay.
                windowManager?.removeViewImmediate(inflatedView)
            }
            
            frameLayout.setOnClickListener {
                windowManager?.removeViewImmediate(inflatedView)
            }
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }
}

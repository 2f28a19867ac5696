/*
 * Builds a title, text, Upload button and status line in code. ContentSettings takes a callback
 * that fills title and text from the "title" and "text" members of the object it is given, and a
 * DispatchRunnable with 14, the settings, context and path is posted to the main looper. Upload
 * posts, 500 ms later, a DispatchRunnable with the uploader, the content's "id" as a Long and 5,
 * and the uploader's result sets the status text. P() disposes both.
 */
package contentsettings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.tasks.DispatchRunnable
import java.io.File
import uploads.FileUploader

/** The content page at the argument "path" (by default settings/content/about): its title and text once loaded;
 *  Upload sends the loaded content back to the server a moment later. Both stop when the page's view goes. */
class ContentFragment : Fragment() {
    private lateinit var settings: ContentSettings
    private lateinit var uploader: FileUploader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        val text = TextView(context)
        val status = TextView(context)
        val upload = Button(context)
        upload.text = "Upload"
        val path = arguments?.getString("path") ?: "settings/content/about"
        settings = ContentSettings {
            title.text = it.get("title")?.asString
            text.text = it.get("text")?.asString
        }
        // The cache file name flattens the path, e.g. settings/content/about becomes
        // settings_content_about.json in the cache directory.
        uploader = FileUploader(File(context.cacheDir, path.replace('/', '_') + ".json")) { status.text = if (it) "Uploaded" else "Upload failed" }
        val handler = Handler(Looper.getMainLooper())
        // The id is read at tap time, so a tap before any content has loaded passes null.
        upload.setOnClickListener { handler.postDelayed(DispatchRunnable(uploader, context, settings.content?.get("id")?.asLong, 5), 500) }
        handler.post(DispatchRunnable(14, settings, context, path))
        for (view in listOf(title, text, upload, status)) root.addView(view)
        return root
    }

    override fun P() {
        super.P()
        settings.disposables.dispose()
        // settings.disposables is used directly, while uploader.disposables may be null, so only
        // that call is null-safe.
        uploader.disposables?.dispose()
    }
}

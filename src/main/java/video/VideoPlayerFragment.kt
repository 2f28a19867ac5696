/*
 * Builds a vertical layout in code, with a mute button above a web view for the live stream. The
 * button is wired to action 16 through ActionClickListener, with this fragment as the handler.
 * VideoBinding.create makes the views and keeps references to them for later use. isMuted starts
 * true, which matches the button's initial unmute label.
 */
package video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.actions.ActionClickListener

/** A live stream in a web view with a mute button (action 16). */
class VideoPlayerFragment : Fragment() {
    var isMuted = true
    lateinit var binding: VideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so nothing may read it before onCreateView has run.
        binding = VideoBinding.create(inflater)
        binding.controls.muteButton.setOnClickListener(ActionClickListener(16, this))
        return binding.root
    }
}

/** The stream's views: the page and its controls. */
class VideoBinding(val root: LinearLayout, val webView: WebView, val controls: Controls) {
    class Controls(val muteButton: Button)

    companion object {
        fun create(inflater: LayoutInflater): VideoBinding {
            val root = LinearLayout(inflater.context)
            root.orientation = LinearLayout.VERTICAL
            val webView = WebView(inflater.context)
            val mute = Button(inflater.context)
            mute.setText(com.apps.project5.R.string.unmute)
            // The order of addView sets the layout: the button sits on top and the page below it.
            root.addView(mute)
            root.addView(webView)
            return VideoBinding(root, webView, Controls(mute))
        }
    }
}

/*
 * Shows a chat video page in a WebView with JavaScript on and counts taps on the video in a
 * counter that the companion object shares across instances. onCreateView builds a
 * ChatVideoBinding over the inflated layout, hands the mute label and the counter text to
 * ViewClickHandler with codes 0 and 1, and writes the current count into the counter view.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The live video beside the chat, in a WebView: its mute toggle and a counter of taps on the video. */
class ChatFragment : Fragment() {
    @JvmField var isMuted = false
    lateinit var binding: ChatVideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.chat_video, container, false)
        binding = ChatVideoBinding(root)
        binding.webView.settings.javaScriptEnabled = true
        // The api.base.url system property wins when it is set, and the string resource is used
        // otherwise; chat/video.html is appended directly, so the base needs its trailing slash.
        binding.webView.loadUrl(System.getProperty("api.base.url", root.context.getString(R.string.api_base_url)) + "chat/video.html")
        binding.webView.setOnClickListener { tapCount++; binding.setTapCount(tapCount.toString()) }
        binding.muteControl.muteLabel.setOnClickListener(ViewClickHandler(this, 0))
        binding.tapCountText.setOnClickListener(ViewClickHandler(this, 1))
        // Because the count lives in the companion, a recreated view shows the taps made before
        // it.
        binding.setTapCount(tapCount.toString())
        return root
    }

    companion object {
        @JvmField var tapCount = 0
    }
}

/** The video screen's views. */
class ChatVideoBinding(root: View) {
    @JvmField val webView: WebView = root.findViewById(R.id.chat_web_view)
    @JvmField val muteControl = MuteControl(root)
    @JvmField val tapCountText: TextView = root.findViewById(R.id.chat_tap_count)

    fun setTapCount(count: String) {
        tapCountText.text = count
    }

    class MuteControl(root: View) {
        @JvmField val muteLabel: TextView = root.findViewById(R.id.chat_mute_label)
    }
}

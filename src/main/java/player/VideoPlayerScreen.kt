/*
 * Inflates VideoBinding, wires its mute button to ActionClickListener with action 19 and this
 * fragment, and returns the binding's root.
 */
package player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.actions.ActionClickListener
import video.VideoBinding

/** A full-screen live stream with a mute button (action 19). */
class VideoPlayerScreen : Fragment() {
    var isMuted = true
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoBinding.create(inflater)
        binding.controls.muteButton.setOnClickListener(ActionClickListener(19, this))
        return binding.root
    }
}

// Stand-in for Stream Video's StreamVideoBuilder (renamed package): builds the one call client for a user.
package streamvideo

import android.content.Context
import io.getstream.video.android.model.User

class StreamVideoBuilder(val context: Context, val apiKey: String, val user: User, val token: String) {
    fun build(): StreamVideo = StreamVideo(user).also { StreamVideo.client = it }
}

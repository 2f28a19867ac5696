// Stand-in for Stream Video's StreamVideo client (renamed package): the current client and the calls it opens.
package streamvideo

import io.getstream.video.android.model.User

class StreamVideo(val user: User) {
    fun call(type: String, id: String): CallStateValue = CallStateValue(type, id)

    companion object {
        var client: StreamVideo? = null

        fun removeClient() {
            client = null
        }
    }
}

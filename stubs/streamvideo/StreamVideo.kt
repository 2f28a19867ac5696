// Stand-in for Stream Video's StreamVideo client (renamed package): the current client and the calls it opens.
package streamvideo

import io.getstream.video.android.model.User

class StreamVideo(val user: User) {
    /** The last call this client opened. */
    var call: CallStateValue? = null

    fun call(type: String, id: String): CallStateValue = CallStateValue(type, id).also { call = it }

    companion object {
        var client: StreamVideo? = null

        fun removeClient() {
            client = null
        }
    }
}

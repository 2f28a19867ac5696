// Stand-in for Stream Video's IceCandidate, with its serializer.
package io.getstream.video.android.core.model

import app.serial.ValueSerializer
import com.google.gson.Gson

data class IceCandidate(val sdpMid: String, val sdpMLineIndex: Int, val candidate: String) {
    companion object {
        fun serializer(): Any = object : ValueSerializer {
            override fun serialize(format: Gson, value: Any?) = format.toJson(value as IceCandidate)
        }
    }
}

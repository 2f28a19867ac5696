// Stand-in for Stream Video's StreamCallId: a call's type and id.
package io.getstream.video.android.model

data class StreamCallId(val type: String, val id: String)

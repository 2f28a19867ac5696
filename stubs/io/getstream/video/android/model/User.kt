// Stand-in for Stream Video's User: the identity a call client joins with.
package io.getstream.video.android.model

data class User(val id: String, val name: String)

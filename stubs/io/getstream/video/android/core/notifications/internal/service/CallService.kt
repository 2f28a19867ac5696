// Stand-in for Stream Video's call service: its logger (b) and stop (h).
package io.getstream.video.android.core.notifications.internal.service

import app.logging.TaggedLogger

class CallService {
    var stopped = false

    fun b() = TaggedLogger("CallService")

    fun h() {
        stopped = true
    }
}

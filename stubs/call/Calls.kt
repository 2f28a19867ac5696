// Stand-in for Stream Video's call pieces (renamed): the connection state, the call scope, the microphone state
// and the active call's session, held in kotlinx-coroutines flows and scopes.
package call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import stream.video.sfu.models.AudioBitrateProfile
import kotlin.coroutines.CoroutineContext

class CallSession(scope: CoroutineScope, initial: Any) {
    @JvmField val connectionState = ConnectionState(initial)
    @JvmField val scope = CallScope(scope)

    class ConnectionState(initial: Any) {
        @JvmField val flow = MutableStateFlow(initial)

        /** Sets the state; with an expected state, only while the state is still that one. */
        fun updateState(expected: Any?, state: Any): Boolean =
            if (expected == null) { flow.value = state; true } else flow.compareAndSet(expected, state)
    }

    class CallScope(private val scope: CoroutineScope) {
        fun context(): CoroutineContext = scope.coroutineContext
    }
}

class MicrophoneManager(profile: AudioBitrateProfile) {
    @JvmField val state = State(profile)

    class State(profile: AudioBitrateProfile) {
        @JvmField val bitrateProfile = MutableStateFlow(profile)
    }
}

class ActiveCall(sessionId: String) {
    @JvmField val state = State(sessionId)

    class State(@JvmField val sessionId: String)
}

class SessionCheck(@JvmField val sessionId: String, @JvmField val registry: Registry) {
    class Registry(@JvmField var current: Any?)
}

// Stand-in for Compose runtime's pending-group key infos, composite keys, recomposer state and frame-clock
// awaiters (renamed); the state is a kotlinx-coroutines StateFlow.
package runtime

import continuations.ResumableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

class GroupKeyInfo(@JvmField val key: Any, @JvmField val objectKey: Any?)

data class CompositeKey(val key: Any, val objectKey: Any)

class PendingGroups(@JvmField val keyInfos: List<GroupKeyInfo>)

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class FrameScheduler {
    @JvmField val stateLock = Any()
    @JvmField val currentState = MutableStateFlow(RecomposerState.Idle)
    @JvmField var closeCause: Throwable? = null
    @JvmField var awaiter: ResumableContinuation? = null

    fun takeAwaiter(): ResumableContinuation? = awaiter.also { awaiter = null }
}

class CompositionHost

class MovableScope

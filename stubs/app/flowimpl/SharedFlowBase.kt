// Stand-in for kotlinx's SharedFlowImpl (renamed): hands on to a kotlinx MutableSharedFlow.
package app.flowimpl

import app.flow.FlowSink
import app.flow.SharedSink
import app.flow.asData
import app.resume.Resumable
import app.resume.call
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalCoroutinesApi::class)
class SharedFlowBase(replay: Int) : FlowSink, SharedSink {
    /**
     * Kotlinx's SharedFlowImpl also takes buffer capacity and overflow; here only replay.
     */
    val flow = MutableSharedFlow<Any?>(replay)

    override fun emit(value: Any?, call: Resumable) = call.call { flow.emit(value) }

    override fun resetReplayCache() = flow.resetReplayCache()

    override fun tryEmit(value: Any?) = flow.tryEmit(value)

    fun subscriptionCount() = flow.subscriptionCount.asData()
}

// Stand-ins for kotlinx.coroutines.flow's Flow, FlowCollector, sharing and operators (renamed): each hands on to
// kotlinx's flows.
package app.flow

import app.resume.Resumable
import app.resume.call
import app.resume.suspendCall
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

interface DataFlow {
    fun collect(sink: FlowSink, call: Resumable): Any?
}

interface FlowSink {
    fun emit(value: Any?, call: Resumable): Any?
}

interface SharedSink {
    fun resetReplayCache()

    fun tryEmit(value: Any?): Boolean
}

interface ShareStrategy {
    fun command(subscriptionCount: DataFlow): DataFlow
}

enum class ShareCommand { START, STOP, STOP_AND_RESET_REPLAY_CACHE }

fun DataFlow.asFlow(): Flow<Any?> = object : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCall {
            this@asFlow.collect(object : FlowSink {
                override fun emit(value: Any?, call: Resumable) = call.call { collector.emit(value) }
            }, it)
        }
    }
}

fun Flow<*>.asData(): DataFlow = object : DataFlow {
    override fun collect(sink: FlowSink, call: Resumable) =
        call.call { this@asData.collect { value -> suspendCall { sink.emit(value, it) } } }
}

suspend fun Function2<Any?, Resumable?, Any?>.perform(value: Any?): Any? = suspendCall { invoke(value, it) }

object ShareStart {
    val eagerly: ShareStrategy = Started()
    /**
     * Lazily here emits START at once, just as eagerly does; in kotlinx, SharingStarted.Lazily
     * waits until the subscription count first goes above zero.
     */
    val lazily: ShareStrategy = Started()

    private class Started : ShareStrategy {
        override fun command(subscriptionCount: DataFlow) = flowOf(ShareCommand.START).asData()
    }
}

class EachFlow(flow: DataFlow, action: Function2<Any?, Resumable?, Any?>) :
    DataFlow by flow.asFlow().onEach({ action.perform(it) }).asData()

object Flows {
    val NO_VALUE = Any()

    fun collect(flow: DataFlow, call: Resumable) = call.call { flow.asFlow().collect() }

    fun collectLatest(flow: DataFlow, action: Function2<Any?, Resumable?, Any?>, call: Resumable) =
        call.call { flow.asFlow().collectLatest { action.perform(it) } }

    fun distinctUntilChanged(flow: DataFlow) = flow.asFlow().distinctUntilChanged().asData()

    fun first(flow: DataFlow, predicate: Function2<Any?, Resumable?, Any?>, call: Resumable) =
        call.call { flow.asFlow().first { predicate.perform(it) as Boolean } }

    fun flowOn(flow: DataFlow, context: CoroutineContext) = flow.asFlow().flowOn(context).asData()
}

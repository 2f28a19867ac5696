// Stand-in for kotlinx's flow {} builder (renamed): each collect runs the block with the collector's sink.
package app.flowbuild

import app.flow.DataFlow
import app.flow.FlowSink
import app.resume.Resumable

class BlockFlow(private val block: Function2<Any?, Resumable?, Any?>) : DataFlow {
    override fun collect(sink: FlowSink, call: Resumable) = block.invoke(sink, call)
}

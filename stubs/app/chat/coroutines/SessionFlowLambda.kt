// Stand-in for Stream Video's merged track-state flow producer: emits each track's state.
package app.chat.coroutines

import app.flow.FlowSink
import app.resume.Resumable
import app.resume.call
import app.resume.suspendCall
import app.sfu.SfuConnection

class SessionFlowLambda(connection: SfuConnection, private val tracks: LinkedHashMap<*, *>, completion: Resumable?, kind: Int) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(sink: Any?, call: Resumable?) = call!!.call {
        for (entry in tracks.entries) suspendCall { (sink as FlowSink).emit(entry, it) }
        Unit
    }
}

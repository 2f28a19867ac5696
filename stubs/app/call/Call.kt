// Stand-ins for Stream Video's call API, call session (the calls it knows, connected and ready flags), call
// settings and the merged connect suspend lambda.
package app.call

import app.callresult.CallError
import app.callresult.CallFailure
import app.callresult.CallSuccess
import app.coroutines.Scope
import app.resume.Resumable

interface CallApi

class CallSession(val scope: Scope) : CallApi {
    val calls = HashMap<String, Any?>()
    var connected = false
    var ready = false

    fun awaitReady(): Any? {
        ready = connected
        return Unit
    }

    fun request(type: String, id: String) = Request("$type:$id")

    inner class Request(private val cid: String) {
        fun execute(call: Resumable): Any? = if (cid in calls) CallSuccess(calls[cid]) else CallFailure(CallError("no call $cid"))
    }
}

class CallSettings(enabled: Boolean) {
    val options = Options(enabled)

    class Options(val enabled: Boolean)
}

class ConnectLambda(private val session: CallSession, completion: Resumable?) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? {
        val start = System.currentTimeMillis()
        session.connected = true
        return CallSuccess(System.currentTimeMillis() - start)
    }
}

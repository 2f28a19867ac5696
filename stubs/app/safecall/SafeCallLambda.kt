// Stand-in for Stream Video's safe-call suspend lambda: a failing request becomes a Failure result.
package app.safecall

import app.callresult.CallError
import app.callresult.CallFailure
import app.resume.Resumable
import app.sfu.SfuConnection

class SafeCallLambda(private val request: Function2<Any?, Resumable?, Any?>, connection: SfuConnection, completion: Resumable?) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? =
        try {
            request.invoke(scope, call)
        } catch (e: Exception) {
            CallFailure(CallError(e.toString()))
        }
}

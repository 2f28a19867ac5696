// Stand-in for Stream Video's merged SFU send suspend lambda: the request reaches the connection.
package app.tasks

import app.callresult.CallSuccess
import app.resume.Resumable
import app.sfu.SfuConnection

class SfuSendLambda(private val connection: SfuConnection, private val request: Any?, completion: Resumable?, kind: Int) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? {
        connection.sent += request
        return CallSuccess(request)
    }
}

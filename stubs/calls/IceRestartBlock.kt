// Stand-in for Stream Video's suspend lambda that restarts ICE: runs the given suspend restart.
package calls

import app.resume.Resumable

class IceRestartBlock(private val restartIce: Function1<Any?, Any?>, completion: Resumable?) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?) = restartIce(call)
}

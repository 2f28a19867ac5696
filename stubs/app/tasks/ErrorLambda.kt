// Stand-in for Zoho SalesIQ's merged "request failed" suspend lambda: hands the error to the handler.
package app.tasks

import app.feedback.FeedbackHandler
import app.resume.Resumable
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class ErrorLambda(private val handler: FeedbackHandler, private val error: SalesIQResult.Error, completion: Resumable?, kind: Int) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? {
        handler.onError(error)
        return Unit
    }
}

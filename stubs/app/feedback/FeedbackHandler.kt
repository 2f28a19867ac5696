// Stand-in for Zoho SalesIQ's article feedback handler: told of a failed request.
package app.feedback

import com.zoho.livechat.android.modules.common.result.SalesIQResult

fun interface FeedbackHandler {
    fun onError(error: SalesIQResult.Error)
}

/*
 * Ends a withdraw call the same way on success or error. It hides the loading indicator, stores
 * the JSON or Throwable as subscriber.lastResponse and removes this observer from
 * subscriber.disposables. Then it toasts the message, if there is one.
 */
package payments

import android.widget.Toast
import com.google.gson.JsonObject
import util.CurrencyFormatter
import rx.SingleObserver

/** The answer of a withdraw call: kind 15 a withdraw request, 17 saved withdraw details. */
class WithdrawResultObserver(private val subscriber: WithdrawSubscriber, val kind: Int) : SingleObserver<JsonObject> {
    override fun onSuccess(value: JsonObject) {
        // The message comes from "msg"; when that key is absent, no toast appears.
        done(value, value.get("msg")?.asString)
    }

    override fun onError(error: Throwable) {
        done(error, error.message)
    }

    private fun done(result: Any, message: String?) {
        CurrencyFormatter.hideLoading()
        subscriber.lastResponse = result
        subscriber.disposables.remove(this)
        message?.let { Toast.makeText(subscriber.context, it, Toast.LENGTH_SHORT).show() }
    }
}

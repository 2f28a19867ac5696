package payments

import android.content.Context

/** Holds the withdraw requests under way (CompositeDisposable) and their last answer. */
class WithdrawSubscriber(val context: Context) {
    val disposables = ArrayList<WithdrawResultObserver>()
    var lastResponse: Any? = null
}

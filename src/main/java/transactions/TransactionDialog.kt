package transactions

import androidx.fragment.app.DialogFragment

/** The transaction dialog; its button closes it (action 10). */
class TransactionDialog : DialogFragment() {
    fun onClickAction() {
        dismissInternal(false, false, false)
    }
}

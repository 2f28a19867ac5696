package formatting

import android.app.ProgressDialog
import android.content.Context

/** The loading dialog shown while a request runs. */
object CurrencyFormatter {
    private var loading: ProgressDialog? = null

    @JvmStatic
    @Suppress("DEPRECATION")
    fun showLoading(context: Context, message: String) {
        hideLoading()
        loading = ProgressDialog.show(context, null, message)
    }

    @JvmStatic
    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }
}

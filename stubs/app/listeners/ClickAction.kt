// Stand-in for Zoho SalesIQ's merged click listener: kind 8 closes the snackbar.
package app.listeners

import android.view.View
import app.snackbar.SnackbarBar

class ClickAction(kind: Int, private val snackbar: SnackbarBar) : View.OnClickListener {
    override fun onClick(view: View) = snackbar.dismiss()
}

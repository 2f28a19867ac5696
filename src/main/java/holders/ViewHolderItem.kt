package holders

import android.view.View

/** A row whose details view a tap shows or hides (action 20). */
class ViewHolderItem(val detailsView: View, private val row: Int) {
    fun position() = row
}

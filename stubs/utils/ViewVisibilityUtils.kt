// Stand-in for merged helpers (renamed): WorkManager's generationalId of a WorkSpec and the chat SDK's show/hide of a view.
package utils

import android.view.View
import androidx.work.impl.model.WorkSpec
import workimpl.WorkGenerationalId

object ViewVisibilityUtils {
    fun generationalId(spec: WorkSpec) = WorkGenerationalId(spec.id, spec.t)

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

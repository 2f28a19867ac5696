/*
 * A dialog whose whole content is a row of two buttons, OK and Close. Each is built by
 * actionButton with its own action code (23 or 25) and this dialog as the target.
 */
package errors

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton
import android.widget.LinearLayout

/** An error dialog; its buttons dismiss it (actions 23, 25). */
open class ErrorDialog : DialogFragment() {
    /**
     * No title or message view is added; the buttons are the only content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttons = LinearLayout(inflater.context)
        buttons.addView(actionButton(inflater.context, "OK", 23, this))
        buttons.addView(actionButton(inflater.context, "Close", 25, this))
        return buttons
    }
}

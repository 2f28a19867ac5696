/*
 * Keeps one panel view and an expanded flag. show makes the view visible, then runs the callback
 * at once.
 */
package bindings

import android.view.View
import results.ResultCallback

/** Holds an expandable panel (action 18 shows it). */
class BindingHolder(panelView: View) {
    val panel = Panel(panelView)
    var expanded = false

    class Panel(private val view: View) {
        fun show(animate: Boolean, done: ResultCallback) {
            view.visibility = View.VISIBLE
            done.run()
        }
    }
}

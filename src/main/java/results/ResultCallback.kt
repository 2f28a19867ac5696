package results

import bindings.BindingHolder

/** Runs when a panel has finished showing; kind 15 marks its holder expanded. */
class ResultCallback(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 15) (target as BindingHolder).expanded = true
    }
}

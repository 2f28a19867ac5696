/*
 * Tracks whether a saved-state registry has been attached to a StateRegistryOwner. attach()
 * accepts only a lifecycle still at INITIALIZED and only one call, invokes the callback, then adds
 * a lifecycle observer.
 */
package app.savedstate

import callbacks.OnAttachCallback
import android.os.Bundle
import androidx.compose.ui.platform.g1_2
import androidx.lifecycle.Lifecycle
import buffers.CapacityBuffer
import registry.StateRegistryOwner
import java.util.LinkedHashMap

class SavedStateAttacher (val owner: StateRegistryOwner, val onAttach: OnAttachCallback) {

    var attached = false
    var savedState: Bundle? = null
    var restored = false
    val components = CapacityBuffer(29)
    val providers: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()

    var restoreEnabled = true

    fun attach() {
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during " + "owner's initialization stage")
        }
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()
        owner.lifecycle.addObserver(g1_2(1, this))
        // Set last, so a throw from the callback or observer registration leaves attached false.
        attached = true
    }

}

// Stand-in for WorkManager's merged runnable (kind 21, Processor.runOnExecuted(id, false)): tells the listeners the work ended.
package runnables

import workimpl.WorkEnqueuer
import workimpl.WorkGenerationalId

class RunnableTask(private val kind: Int, private val enqueuer: WorkEnqueuer, private val id: WorkGenerationalId) : Runnable {
    override fun run() {
        synchronized(enqueuer.lock) { for (listener in enqueuer.listeners) listener.onExecuted(id, false) }
    }
}

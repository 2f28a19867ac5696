// Stand-ins for kotlinx's Mutex and MutexImpl (renamed): hand on to a kotlinx Mutex.
package app.sync

import app.resume.Resumable
import app.resume.call
import kotlinx.coroutines.sync.Mutex

interface SuspendLock {
    fun unlock(owner: Any?)
}

class SuspendLockImpl : SuspendLock {
    val mutex = Mutex()

    fun lock(call: Resumable) = call.call { mutex.lock() }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}

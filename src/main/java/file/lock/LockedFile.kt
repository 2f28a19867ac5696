package file.lock

import buffers.CapacityBuffer
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import locking.Journal

/**
 * Holds the in-process lock shared by every instance created for the same file name,
 * plus an optional [Journal] for that file.
 */
class LockedFile(
    filename: String,
    createJournalFile: Boolean,
) {
    val lock: ReentrantLock
    val journal: Journal?

    init {
        // The lookup and insert happen under one lock, so instances in this class that share a
        // file name also share one ReentrantLock. Entries are never removed here.
        synchronized(LockedFile.lockCache) {
            lock = LockedFile.locksByName.get(filename)
                ?: ReentrantLock().apply { LockedFile.locksByName.put(filename, this) }
        }

        // A Journal is opened only on request. Otherwise journal stays null.
        journal = if (createJournalFile)
            Journal(filename)
        else
            null
    }

    companion object {
        @JvmField
        val lockCache = CapacityBuffer(24)
        @JvmField
        val locksByName = LinkedHashMap<String, ReentrantLock>()
    }
}

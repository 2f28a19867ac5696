// Stand-in for WorkManager's WorkSpec: the stored description of one work item (worker class, id, state).
package androidx.work.impl.model

import work.WorkState

class WorkSpec @JvmOverloads constructor(
    @JvmField val workerClassName: String,
    @JvmField val id: String = java.util.UUID.randomUUID().toString(),
    @JvmField val state: WorkState = WorkState.ENQUEUED,
)

// Stand-in for WorkManager's WorkSpec: the stored description of one work item.
package androidx.work.impl.model

class WorkSpec(@JvmField val workerClassName: String)

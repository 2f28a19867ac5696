// Stand-in for WorkManager's WorkerWrapper.Builder (renamed): what a work run is built from.
package workers

import android.content.Context
import androidx.work.impl.model.WorkSpec
import workimpl.TaskExecutor
import workimpl.WorkDatabase
import workimpl.WorkEnqueuer

class WorkerParams(
    val context: Context, val configuration: Any?, val taskExecutor: TaskExecutor, val processor: WorkEnqueuer,
    val database: WorkDatabase, val workSpec: WorkSpec, val tags: List<String>,
)

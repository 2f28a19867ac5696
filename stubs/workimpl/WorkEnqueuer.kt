// Stand-ins for WorkManager's Processor and its pieces (renamed): the work running by id, the runs waiting on it,
// the listeners told when work ends, the database and the executors it starts work with.
package workimpl

import android.content.Context
import androidx.work.impl.model.WorkSpec
import coroutines.CoroutineScopeImpl
import executors.MainThreadExecutor
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class WorkEnqueuer(@JvmField val context: Context, @JvmField val workDatabase: WorkDatabase, @JvmField val taskExecutor: TaskExecutor) {
    @JvmField val lock = Any()
    @JvmField val configuration: Any? = null
    @JvmField val listeners = ArrayList<ExecutionListener>()
    @JvmField val workMap = HashMap<String, WorkLauncher>()
    @JvmField val workRuns = HashMap<String, MutableSet<WorkItem>>()

    fun getRunningWork(id: String): WorkLauncher? = workMap[id]

    fun removeWork(id: String) {
        workMap.remove(id)
        workRuns.remove(id)
    }

    fun interface ExecutionListener {
        fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean)
    }

    companion object {
        @JvmField val TAG = "WM-Processor"
    }
}

data class WorkGenerationalId(val workSpecId: String, val generation: Int)

/** StartStopToken: the work run asked for. */
class WorkItem(@JvmField val workId: WorkGenerationalId)

/** The TaskExecutor: the main thread's executor and the dispatcher work runs on. */
class TaskExecutor(@JvmField val mainThreadExecutor: Executor = MainThreadExecutor(), @JvmField val dispatcher: CoroutineScopeImpl)

/** WorkDatabase: the work specs and their tags by id. */
class WorkDatabase {
    val specs = HashMap<String, WorkSpec>()
    val tags = HashMap<String, List<String>>()

    @Synchronized
    fun <T> runInTransaction(body: Callable<T>): T = body.call()
}

/** WorkerWrapper: the work to run; run() does its worker's work, true when it is to run again. */
class WorkLauncher(@JvmField val params: workers.WorkerParams) {
    @JvmField val workSpec: WorkSpec = params.workSpec
    @JvmField val taskExecutor: TaskExecutor = params.taskExecutor

    fun run(): Boolean = try {
        (Class.forName(workSpec.workerClassName).getConstructor(Context::class.java).newInstance(params.context) as Runnable).run()
        false
    } catch (e: ReflectiveOperationException) {
        true
    }
}

/** The launch lambda of WorkerWrapper (a renamed suspend lambda): runs the work. */
class SuspendBlock(private val launcher: WorkLauncher, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, call: Any?): Any? = launcher.run()
}

// Stand-in for the transaction of WorkManager's Processor.startWork (renamed): the work spec by id, its tags added to the list.
package workqueries

import androidx.work.impl.model.WorkSpec
import java.util.concurrent.Callable
import workimpl.WorkEnqueuer

class WorkQueryTask(private val enqueuer: WorkEnqueuer, private val tags: ArrayList<String>, private val id: String) : Callable<WorkSpec?> {
    override fun call(): WorkSpec? {
        tags.addAll(enqueuer.workDatabase.tags[id].orEmpty())
        return enqueuer.workDatabase.specs[id]
    }
}

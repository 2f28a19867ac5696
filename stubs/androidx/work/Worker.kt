// Stand-in for WorkManager's Worker: its id and the future of its ForegroundInfo.
package androidx.work

import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID

abstract class Worker {
    val id: UUID = UUID.randomUUID()

    abstract val foregroundInfoAsync: ListenableFuture<ForegroundInfo?>
}

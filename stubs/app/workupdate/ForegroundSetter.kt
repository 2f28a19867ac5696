// Stand-in for WorkManager's ForegroundUpdater (renamed).
package app.workupdate

import android.content.Context
import androidx.work.ForegroundInfo
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID

interface ForegroundSetter {
    fun setForegroundAsync(context: Context, id: UUID, info: ForegroundInfo): ListenableFuture<*>
}

// Stand-ins for Zoho SalesIQ's chat lock and main-thread block runner.
package app.coordination

import app.coroutines.Builders
import app.internal.MainLoader
import app.prechatui.PreChatResultLambda
import app.resume.Resumable
import app.sync.SuspendLockImpl

object ChatLocks {
    val lock = SuspendLockImpl()
}

object BlockRunner {
    fun run(block: PreChatResultLambda, call: Resumable) = Builders.withContext(MainLoader.dispatcher, block, call)
}

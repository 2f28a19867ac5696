/*
 * Tests cover ChatActionLambda forms built on coroutine tools: waiting on a suspend lock, running
 * a block inside a database transaction, feeding a shared flow under eager, lazy or command-driven
 * start, and promoting a worker to the foreground. Each test builds its inputs, calls perform
 * inside runBlocking and asserts what reached them. Where perform has to suspend before the test
 * changes the object it waits on, it is started with launch or async and given a turn with yield.
 */
package app.chat.coroutines

import android.app.Notification
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.impl.model.WorkSpec
import app.blocks.TaskLambda
import app.coroutines.CancellableResume
import app.coroutines.scope
import app.flow.DataFlow
import app.flow.ShareCommand
import app.flow.ShareStart
import app.flow.ShareStrategy
import app.flow.asData
import app.flow.perform
import app.flowimpl.SharedFlowBase
import app.resume.Resumable
import app.room.Database
import app.room.TransactionMarker
import app.sync.SuspendLockImpl
import app.workupdate.ForegroundSetter
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import work.WorkState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowLambdaTest {
    /**
     * One three-element upstream is shared by every sharing case, so each replay cache can be
     * compared against 1, 2, 3.
     */
    private val upstream = flowOf(1, 2, 3).asData()

    @Test
    fun theBlockWaitsForTheLockAndReleasesIt() = runBlocking {
        // The mutex is taken up front, so the launched call has to suspend on it.
        val lock = SuspendLockImpl().apply { mutex.tryLock() }
        val ran = ArrayList<String>()
        val job = launch { ChatActionLambda(lock, { _: Any?, _: Any? -> ran.add("block") }, null).perform(scope()) }
        yield()
        // Nothing has run yet, because the block is still waiting for the held lock.
        assertEquals(emptyList<String>(), ran)
        lock.mutex.unlock()
        job.join()
        assertEquals(listOf("block"), ran)
        // After the block finishes, the mutex is free again.
        assertFalse(lock.mutex.isLocked)
    }

    @Test
    fun theTransactionBlockRunsUnderItsMarkerAndResumesTheCaller() = runBlocking {
        val database = Database()
        // The block returns true only when the id stored by the database equals the identity hash
        // of the TransactionMarker in the block's own coroutine context. That shows the block runs
        // inside the transaction that perform opened.
        val block = TaskLambda({ scope: Any?, _: Any? ->
            val marker = (scope as kotlinx.coroutines.CoroutineScope).coroutineContext[TransactionMarker]
            database.transactionIds.get() == System.identityHashCode(marker)
        }, null, 0)
        // A caller whose resumeWith does nothing; the block's result is read back from it with
        // getResult.
        val caller = CancellableResume(0, object : Resumable {
            override fun resumeWith(value: Any?) {}
        })
        ChatActionLambda(database, caller, block, null, 17).perform(scope())
        assertEquals(true, caller.getResult())
        // The stored transaction id is cleared once the block completes.
        assertNull(database.transactionIds.get())
    }

    @Test
    fun sharingFeedsTheSharedFlowEagerlyLazilyOrByCommand() = runBlocking {
        val eager = SharedFlowBase(3)
        // Eager sharing collects the whole upstream during perform, so a replay size of 3 ends up
        // holding 1, 2, 3.
        ChatActionLambda(ShareStart.eagerly, upstream, eager, null, null).perform(scope())
        assertEquals(listOf(1, 2, 3), eager.flow.replayCache)
        val lazy = SharedFlowBase(3)
        val sharing = launch { ChatActionLambda(ShareStart.lazily, upstream, lazy, null, null).perform(scope()) }
        yield()
        // Lazy sharing does not collect before a subscriber appears, so the cache is still empty
        // after the yield.
        assertEquals(emptyList<Any?>(), lazy.flow.replayCache)
        val subscriber = async { lazy.flow.first() }
        // The first subscriber starts collection and receives 1. The sharing job is then joined so
        // it has finished before the next case.
        assertEquals(1, subscriber.await())
        sharing.join()
        val commanded = SharedFlowBase(4)
        // Emits STOP_AND_RESET_REPLAY_CACHE and then START, whatever the subscription count holds.
        val strategy = object : ShareStrategy {
            override fun command(subscriptionCount: DataFlow) = flowOf(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, ShareCommand.START).asData()
        }
        // The fourth argument is 0 here. After the reset the cache holds that 0 again, and START
        // then appends 1, 2, 3, which fills the replay size of 4.
        ChatActionLambda(strategy, upstream, commanded, 0, null).perform(scope())
        assertEquals(listOf(0, 1, 2, 3), commanded.flow.replayCache)
    }

    @Test
    fun anImportantWorkerIsPromotedWithItsForegroundInfo() = runBlocking {
        // An unset future, so the promotion has to wait until the test sets it.
        val info = SettableFuture.create<ForegroundInfo?>()
        val worker = object : Worker() {
            override val foregroundInfoAsync = info
        }
        val promoted = ArrayList<Any?>()
        val setter = object : ForegroundSetter {
            override fun setForegroundAsync(context: android.content.Context, id: java.util.UUID, info: ForegroundInfo) =
                Futures.immediateFuture("promoted").also { promoted.addAll(listOf(id, info)) }
        }
        val context = RuntimeEnvironment.getApplication()
        // Started with async because perform waits on the unset future. The yield lets it reach
        // that wait before the value is set.
        val promotion = async { ChatActionLambda(worker, WorkSpec("w1", WorkState.RUNNING, "SyncWorker"), setter, context, null, 6).perform(scope()) }
        yield()
        val foreground = ForegroundInfo(7, Notification())
        info.set(foreground)
        assertEquals("promoted", promotion.await())
        // The setter received the worker's id and exactly the ForegroundInfo that was set, in that
        // order.
        assertEquals(listOf(worker.id, foreground), promoted)
        // A future already completed with null, which must end in an error instead of a promotion.
        val none = SettableFuture.create<ForegroundInfo?>().apply { set(null) }
        val lazyWorker = object : Worker() {
            override val foregroundInfoAsync = none
        }
        val error = runCatching { ChatActionLambda(lazyWorker, WorkSpec("w1", WorkState.RUNNING, "SyncWorker"), setter, context, null, 6).perform(scope()) }
        // The error message quotes the worker class name taken from the WorkSpec.
        assertEquals("Worker was marked important (SyncWorker) but did not provide ForegroundInfo", error.exceptionOrNull()?.message)
    }
}

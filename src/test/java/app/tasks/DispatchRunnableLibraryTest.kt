/*
 * Feeds DispatchRunnable the kinds that bridge to library code, and checks what each one completes
 * or changes. Futures, a work enqueuer with a stored spec and an emoji initializer with a
 * one-thread executor are built in the test. So are fragment special effects on a FrameLayout, an
 * AFa1tSDK instance and a Retrofit call wrapped in HttpCall. Each is handed to the runnable with
 * the kind number last. Where the outcome arrives later, ServerRule.waitFor polls for it.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.work.impl.model.WorkSpec
import app.callbacks.CompleterCallback
import app.callbacks.ListenableResult
import com.appsflyer.internal.AFa1tSDK
import coroutines.CoroutineScopeImpl
import emoji.EmojiInitializer
import emojicallbacks.EmojiCallback
import http.HttpCall
import http.HttpCallback
import http.HttpRequest
import http.HttpResponse
import httpcallbacks.CallbackWrapper
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import server.ServerRule
import workgroup.WorkGroupTask
import workimpl.TaskExecutor
import workimpl.WorkDatabase
import workimpl.WorkEnqueuer
import workimpl.WorkGenerationalId
import workimpl.WorkItem

/** DispatchRunnable's library kinds: 1 and 2 (executeAsync), 3 and 4 (WorkManager's processor), 7 (emoji font load),
 *  8 and 9 (fragment effects), 10 (AppsFlyer), 15 and 16 (Retrofit's callback executor). */
@RunWith(RobolectricTestRunner::class)
class DispatchRunnableLibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * runs is in the companion object, so it counts starts across every CountingWorker instance
     * created for the spec.
     */
    class CountingWorker(context: Context) : Runnable {
        override fun run() {
            runs++
        }

        companion object {
            var runs = 0
        }
    }

    interface Api {
        @GET("x")
        fun get(): Call<ResponseBody>
    }

    @Test
    fun asyncBlocksCompleteTheirFutureUnlessCancelled() {
        val done = ListenableResult<Any?>()
        // With the flag false, the IOException thrown by the action completes the future
        // exceptionally.
        DispatchRunnable(AtomicBoolean(false), CompleterCallback(done), actions.ThrowingAction { throw IOException("no") }, 1).run()
        assertTrue(done.future.isCompletedExceptionally)
        val valued = ListenableResult<Any?>()
        // With the flag true, the value 1 is not delivered. The later run with the flag false
        // completes the same future with 2, which get() then returns.
        DispatchRunnable(AtomicBoolean(true), CompleterCallback(valued), { 1 }, 2).run()
        DispatchRunnable(AtomicBoolean(false), CompleterCallback(valued), { 2 }, 2).run()
        assertEquals(2, valued.future.get())
    }

    @Test
    fun workStartsOnceAndItsEndIsHeard() {
        val database = WorkDatabase()
        database.specs["w"] = WorkSpec("w", null, CountingWorker::class.java.name).apply { t = 1 }
        val enqueuer = WorkEnqueuer(context, database, TaskExecutor(dispatcher = CoroutineScopeImpl(Dispatchers.IO)))
        val heard = HashMap<WorkGenerationalId, Boolean>()
        enqueuer.listeners += WorkEnqueuer.ExecutionListener { id, again -> heard[id] = again }
        val id = WorkGenerationalId("w", 1)
        // Kind 4 is dispatched twice for the same id. Both runs are recorded under w, yet
        // CountingWorker starts only once.
        DispatchRunnable(WorkGroupTask(enqueuer), WorkItem(id), null, 4).run()
        DispatchRunnable(WorkGroupTask(enqueuer), WorkItem(id), null, 4).run()
        assertEquals(2, enqueuer.workRuns["w"]!!.size)
        // An id with no stored spec is still reported to the execution listeners, with false.
        DispatchRunnable(WorkGroupTask(enqueuer), WorkItem(WorkGenerationalId("gone", 0)), null, 4).run()
        ServerRule.waitFor { heard.size == 2 }
        assertEquals(mapOf(WorkGenerationalId("gone", 0) to false, id to false), heard)
        assertEquals(1, CountingWorker.runs)
        // When both ends have been heard, the enqueuer's workMap must be empty.
        assertTrue(enqueuer.workMap.isEmpty())
    }

    @Test
    fun withoutAFontProviderTheEmojiLoadFails() {
        val failures = ArrayList<String?>()
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        // Kind 7 reports the missing font provider through onFailed and shuts the executor down,
        // both by the time run() returns.
        DispatchRunnable(EmojiInitializer(context), object : EmojiCallback() {
            override fun onFailed(error: Throwable) {
                failures += error.message
            }
        }, executor, 7).run()
        assertEquals(listOf("EmojiCompat font provider not available on this device."), failures)
        assertTrue(executor.isShutdown)
    }

    @Test
    fun fragmentEffectsBringTheViewToItsFinalState() {
        val container = FrameLayout(context)
        // The View assigned to Y is also added to the container, so the effects act on a real
        // child of it.
        val fragment = Fragment().apply { Y = View(context) }
        container.addView(fragment.Y)
        val gone = Operation(Operation.State.GONE, fragment)
        val awaiting = arrayListOf(gone)
        // Kind 8 applies the GONE operation's final state and removes that operation from the
        // awaiting list.
        DispatchRunnable(awaiting, gone, DefaultSpecialEffectsController(container), 8).run()
        assertEquals(View.GONE, fragment.Y.visibility)
        assertTrue(awaiting.isEmpty())
        // Kind 9, given animation info for a VISIBLE operation, brings the same view back to
        // VISIBLE.
        DispatchRunnable(DefaultSpecialEffectsController(container), fragment.Y, DefaultSpecialEffectsController.AnimationInfo(Operation(Operation.State.VISIBLE, fragment)), 9).run()
        assertEquals(View.VISIBLE, fragment.Y.visibility)
    }

    @Test
    fun sdkThunksAndRetrofitDeliveriesReachTheirTargets() {
        val sdk = AFa1tSDK()
        val intent = Intent("open")
        // Kind 10 passes the context and intent to the SDK object, which keeps the intent.
        DispatchRunnable(sdk, context, intent, 10).run()
        assertEquals(intent, sdk.intent)

        val call = Retrofit.Builder().baseUrl("http://localhost/").build().create(Api::class.java).get()
        val wrapper = CallbackWrapper(HttpCall(call))
        val heard = ArrayList<Any?>()
        val callback = object : HttpCallback {
            override fun onSuccess(call: HttpCall, response: HttpResponse) {
                heard += response
            }

            override fun onFailure(call: HttpCall, error: Throwable) {
                heard += error.message
            }
        }
        val response = HttpRequest(Response.success("ok"))
        // Kind 15 delivers a success to onSuccess, and kind 16 delivers the exception's message
        // through onFailure.
        DispatchRunnable(wrapper, callback, response, 15).run()
        DispatchRunnable(wrapper, callback, IllegalStateException("down"), 16).run()
        call.cancel()
        // After cancel, the same success delivery reaches onFailure instead, with the message
        // Canceled.
        DispatchRunnable(wrapper, callback, response, 15).run()
        assertEquals(listOf(response, "down", "Canceled"), heard)
    }
}

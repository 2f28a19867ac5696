/*
 * Checks MultiLambda, which is built from an int kind and a receiver and, when invoked with a
 * single value, does the work that kind selects. The run helper makes a fresh MultiLambda for
 * every call, so any state lives only in the receivers and values that the tests build and then
 * inspect. Tests group the kinds by the area they touch. One test checks StateObserver directly
 * rather than going through a kind.
 */
package app.callbacks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.LinearLayout
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.u0_2
import androidx.compose.ui.platform.y0_2
import app.bridge.ProxyHolder
import app.foreground.NpsOption
import app.lambda.ErrorCallback
import app.suspend.MultiCallback
import app.util.TypeDispatcher
import channels.UpdateChannel
import com.google.gson.JsonObject
import com.skydoves.elasticviews.ElasticButton
import com.skydoves.elasticviews.ElasticCardView
import com.skydoves.elasticviews.ElasticFloatingActionButton
import com.skydoves.elasticviews.ElasticImageView
import com.skydoves.elasticviews.ElasticLayout
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import continuations.ResumableContinuation
import descriptorimpl.ClassDescriptorImpl
import descriptors.BuiltIns
import descriptors.ClassKind
import descriptors.DeclarationNode
import descriptors.Modality
import descriptors.ModuleDescriptor
import drawing.BiometricManager
import elastic.AnimationConfig
import elastic.ButtonAnimator
import elastic.CardViewAnimator
import elastic.FabAnimator
import elastic.ImageViewAnimator
import elastic.LayoutAnimator
import fields.FieldAccessor
import focus.FocusNode
import futures.CancellableFuture
import graphics.BaseMessageHolder
import graphics.LayerProperties
import graphics.draw.CanvasScope
import holders.BetReportHolder
import input.SessionNode
import layers.DrawLayer
import listeners.ClickCallback
import modules.DescriptorImpl
import modules.PackageFragment
import modules.ReflectModule
import names.QualifiedName
import naming.NameRegistry
import node.TraversalAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reflect.ClassMembers
import registry.ValueTable
import resolver.ResolverContext
import resources.ResourceType
import screens.FilterState
import snapshot.StateObserver
import storage.StorageManager
import stream.video.sfu.models.Error
import surveys.NpsDialog
import tree.TreeOwner
import types.SimpleType
import types.TypeProvider
import work.AwaitingTask
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** MultiLambda's Compose, kotlin-reflect, Wire, chat, ElasticViews, call and coroutine kinds. */
@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun run(kind: Int, receiver: Any?, value: Any?) = MultiLambda(kind, receiver).invoke(value)

    @Test
    fun observedReadsOfAScopeReachItsCallbackWhenTheyChange() {
        val observer = StateObserver()
        val changed = ArrayList<Any?>()
        // Reads made inside the block are tied to "scope". A change set without "x" leaves the
        // callback silent, while one that contains "x" calls it once with the scope.
        observer.observeReads("scope", { it: Any? -> changed.add(it) }) { observer.readObserver.invoke("x") }
        observer.applyChanges(setOf("y"))
        assertEquals(emptyList<Any?>(), changed)
        observer.applyChanges(setOf("x"))
        assertEquals(listOf("scope"), changed)
    }

    @Test
    fun focusTraversalClearsChildTargetsOfAttachedNodes() {
        val root = FocusNode()
        val child = FocusNode().apply { childTarget = FocusNode() }
        val grandchild = FocusNode().apply { childState = "s" }
        child.children.add(grandchild)
        root.childTarget = child
        // Kind 4 clears root's and child's childTarget, along with the childState of the
        // grandchild reached through child.children, and then continues the traversal.
        assertEquals(TraversalAction.ContinueTraversal, run(4, TreeOwner(), root))
        assertEquals(listOf(null, null, null), listOf(root.childTarget, child.childTarget, grandchild.childState))
        val detached = FocusNode().apply { node.isAttached = false; childTarget = "t" }
        // A detached node is skipped together with its subtree and keeps its childTarget "t".
        assertEquals(TraversalAction.SkipSubtreeAndContinueTraversal, run(4, TreeOwner(), detached))
        assertEquals("t", detached.childTarget)
    }

    @Test
    fun composeKindsPostDrawRemoveSessionsAndSetLayers() {
        val node = u0_2()
        assertSame(node, (run(5, node, BetReportHolder()) as MultiCallback).target)
        val channel = UpdateChannel<Unit>()
        // The shared sent flag is reset first. Two kind 6 runs then queue only one item, so the
        // second receive fails.
        GlobalSnapshotManager.sent.set(false)
        run(6, channel, null)
        run(6, channel, null)
        assertTrue(channel.channel.tryReceive().isSuccess)
        assertFalse(channel.channel.tryReceive().isSuccess)

        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        val drawContext = CanvasScope.DrawContext(canvas, 7L).apply { layer = DrawLayer() }
        val scope = object : CanvasScope { override fun drawContext() = drawContext }
        val drawn = ArrayList<Any?>()
        // Kind 7 passes the scope's canvas and then its draw context's layer to y0_2's f.
        run(7, y0_2().apply { f = { c, l -> drawn.add(c); drawn.add(l) } }, scope)
        assertEquals(listOf(canvas, drawContext.layer), drawn)

        var emptied = 0
        val adapter = A0_2 { emptied++ }
        val first = SessionNode().apply { pending = "request" }
        val second = SessionNode()
        adapter.d.add(first)
        adapter.d.add(second)
        // Kind 8 releases a session's pending request and removes the session from d. The empty
        // callback runs only when the last session goes: after the first removal the count is 1
        // and emptied is 0, and emptied becomes 1 only after the second.
        run(8, adapter, first)
        assertEquals(listOf("request"), first.released)
        assertEquals(listOf(1, 0), listOf(adapter.d.count, emptied))
        run(8, adapter, second)
        assertEquals(1, emptied)

        val shadow = LayerProperties(2.5f)
        run(9, ShadowGraphicsLayerElement(4f, "shape", true, 1L, 2L), shadow)
        // The 10f is the element's 4f times the 2.5f the properties were built with. The run also
        // sets clip and bit 16384 and copies the shape and both colors.
        assertEquals(10f, shadow.shadowElevation, 0f)
        assertTrue(shadow.clip && shadow.changedFlags and 16384 != 0)
        assertEquals(listOf<Any>("shape", 1L, 2L), listOf(shadow.shape, shadow.ambientColor, shadow.spotColor))
        val layer = LayerProperties(1f).apply { shadowElevation = 3f }
        // Kind 11 copies the holder's values and resets the preset shadow elevation of 3f to 0f.
        // Under the mask, bits 1, 4, 4096 and 16384 must be set, while 2 and 2048 stay clear.
        run(11, BaseMessageHolder(0.5f, 1f, 0.8f, 8f, 7L, "s", true, 3L, 4L), layer)
        assertEquals(listOf<Any>(0.5f, 0.8f, 0f, 7L, true, 4L), listOf(layer.scaleX, layer.alpha, layer.shadowElevation, layer.transformOrigin, layer.clip, layer.spotColor))
        assertEquals(1 or 4 or 4096 or 16384, layer.changedFlags and (1 or 2 or 4 or 2048 or 4096 or 16384))
    }

    @Test
    fun layerDrawClipsToItsPathOnlyWhenBothClipsAreOn() {
        val calls = ArrayList<String>()
        val canvas = object : Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun save() = super.save().also { calls.add("save") }
            override fun clipPath(path: Path) = super.clipPath(path).also { calls.add("clip") }
            override fun restore() = super.restore().also { calls.add("restore") }
        }
        val drawContext = CanvasScope.DrawContext(canvas, 7L).apply { proxy = ProxyHolder(0, BiometricManager(canvas)) }
        val scope = object : CanvasScope { override fun drawContext() = drawContext }
        val layer = DrawLayer().apply {
            clipEnabled = true
            clipPath = Path()
            content = { calls.add("draw"); drawContext.setSize(9L) }
        }
        // With only clipEnabled on, kind 15 just draws. Once pathClipEnabled is on too, the
        // drawing is wrapped in save, clip and restore, and the size of 9L set by the content
        // reads 7L again afterwards.
        run(15, layer, scope)
        assertEquals(listOf("draw"), calls)
        drawContext.setSize(7L)
        layer.pathClipEnabled = true
        run(15, layer, scope)
        assertEquals(listOf("draw", "save", "clip", "draw", "restore"), calls)
        assertEquals(7L, drawContext.size())
    }

    @Test
    fun elasticConfigsTakeTheirViewsTimingAndEndInItsClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = ElasticButton(activity)
        val card = ElasticCardView(activity, null)
        val fab = ElasticFloatingActionButton(activity, null)
        val image = ElasticImageView(activity, null)
        val layout = ElasticLayout(activity, null)
        val views = listOf(button, card, fab, image, layout)
        activity.setContentView(LinearLayout(activity).apply { views.forEach { addView(it) } })
        val clicked = ArrayList<Any>()
        button.o = ClickCallback { clicked.add("elastic") }
        val animators = listOf(ButtonAnimator(button), CardViewAnimator(card), FabAnimator(fab), ImageViewAnimator(image), LayoutAnimator(layout))
        // Kinds 16 to 20 pair each view with its animator by index. Each config starts at duration
        // 0 and scale 1 and must come out at 400 and 0.9.
        for ((i, view) in views.withIndex()) {
            view.setOnClickListener { clicked.add(it) }
            val config = AnimationConfig(view).apply { duration = 0; scaleX = 1f; scaleY = 1f }
            run(16 + i, animators[i], config)
            assertEquals(listOf<Any>(400, .9f, .9f), listOf(config.duration, config.scaleX, config.scaleY))
            config.doAction()
        }
        // After idling, each doAction has led to its view's click in order, and the button's own
        // callback adds "elastic" right after the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(button, "elastic", card, fab, image, layout), clicked)
    }

    @Test
    fun reflectKindsBuildTypesPackagesAndPickNames() {
        val storage = StorageManager()
        val array = ClassDescriptorImpl(null, "Array", Modality.FINAL, ClassKind.CLASS, listOf<Any>(), storage)
        val builtIns = BuiltIns(mapOf("kotlin.Array" to array))
        // Kind 10 finds the descriptor under "kotlin.Array" in the built-ins and wraps it in a
        // SimpleType with the provider's "String" argument.
        assertEquals(SimpleType(array, listOf("String")), run(10, TypeProvider("String"), ModuleDescriptor(builtIns)))
        val module = ReflectModule(builtIns, storage)
        val fragment = run(13, module, QualifiedName("a.b")) as PackageFragment
        assertEquals(listOf(module, QualifiedName("a.b"), storage), listOf(fragment.module, fragment.fqName, fragment.storageManager))
        val state = Thread.State::class.java
        val methods = listOf(state.getMethod("values"), state.getMethod("valueOf", String::class.java), state.getMethod("name"))
        // On an enum class, kind 21 rejects values and valueOf(String) but accepts name; on
        // String, valueOf(Object) is accepted.
        assertEquals(listOf(false, false, true), methods.map { run(21, ClassMembers(state), it) })
        assertEquals(true, run(21, ClassMembers(String::class.java), String::class.java.getMethod("valueOf", Any::class.java)))
        // Kind 22 is true only for a descriptor whose name is registered: "a.b" gives true and
        // "a.c" gives false.
        NameRegistry.registered[QualifiedName("a.b")] = true
        assertEquals(true, run(22, DescriptorImpl(QualifiedName("a.b")), DeclarationNode()))
        assertEquals(false, run(22, DescriptorImpl(QualifiedName("a.c")), DeclarationNode()))
        val states = ValueTable(linkedMapOf(QualifiedName("a") to "A", QualifiedName("a.b") to "AB", QualifiedName("c") to "C"))
        // Kind 23 tries the name and then its parents. "a.x" falls back to "a" and gives "A",
        // while "d" has no entry anywhere on its path and gives null.
        assertEquals("AB", run(23, states, QualifiedName("a.b")))
        assertEquals("A", run(23, states, QualifiedName("a.x")))
        assertNull(run(23, states, QualifiedName("d")))
    }

    /**
     * A Wire message with a public id of 5 and a size of 3, read by kinds 26 and 25.
     */
    class Message : com.squareup.wire.Message<Any, Any>() {
        @JvmField val id = 5
        fun size() = 3
    }

    /**
     * A Wire builder whose public id of 7 is read by kind 24.
     */
    class Builder : com.squareup.wire.Message.Builder<Any, Any>() {
        @JvmField var id = 7
    }

    @Test
    fun wireKindsReadBuilderFieldsAndMessageMembers() {
        // Kind 24 reads a builder Field, kind 25 invokes a message Method, and kind 26 reads
        // through a FieldAccessor.
        assertEquals(7, run(24, Builder::class.java.getField("id"), Builder()))
        assertEquals(3, run(25, Message::class.java.getMethod("size"), Message()))
        assertEquals(5, run(26, FieldAccessor<Any, Any?>(Message::class.java.getField("id")), Message()))
    }

    @Test
    fun chatKindsRewriteCallJsonToggleFiltersAndAnswerSurveys() {
        val json = JsonObject().apply { addProperty("operation", "ended") }
        // Kind 2 copies "operation" into "status" and sets initiated_by to "visitor" when
        // performedByVisitor is true. Without an operation no status is added, and initiated_by
        // becomes "operator".
        run(2, MediaResponse().apply { performedByVisitor = true }, json)
        assertEquals(listOf("ended", "visitor"), listOf(json.get("status").asString, json.get("initiated_by").asString))
        val plain = run(2, MediaResponse(), JsonObject()) as JsonObject
        assertEquals(listOf(false, "operator"), listOf(plain.has("status"), plain.get("initiated_by").asString))
        val filter = FilterState()
        // Kind 27 opens the section for the given type: Resource opens resources and Department
        // opens categories. Related stays closed, and updates counts both calls.
        run(27, filter, ResourceType.Resource)
        run(27, filter, ResourceType.Department)
        assertEquals(listOf(true, true, false, 2), listOf(filter.resourcesExpanded, filter.categoriesExpanded, filter.relatedExpanded, filter.updates))
        val survey = NpsDialog()
        // Kind 28 hands each option to the dialog's listener in order.
        for (option in listOf(NpsOption.CLOSE, NpsOption.SURVEY, NpsOption.FEEDBACK, NpsOption.RATING)) run(28, survey, option)
        assertEquals(listOf("close", "survey", "feedback", "rating"), survey.listener.opened)
    }

    @Test
    fun futuresCountersCallsAndTasksAreCancelledCountedAndResumed() {
        val future = CancellableFuture { 1 }
        // Kind 0 cancels the future when it is given an exception.
        run(0, future, RuntimeException())
        assertTrue(future.isCancelled)
        val counter = TypeDispatcher(13)
        // Kind 3 returns the counter's value from before the increment: 0 for "a" and 1 for "b",
        // which leaves 2.
        assertEquals(listOf(0, 1), listOf(run(3, counter, "a"), run(3, counter, "b")))
        assertEquals(2, (counter.second as AtomicInteger).get())
        val errors = ErrorCallback()
        val error = Error(1, "sfu")
        // Kind 12 forwards the error to the ErrorCallback held by the context.
        run(12, ResolverContext<Any, Any>(errors), error)
        assertEquals(listOf(error), errors.errors)
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val callback = object : ConnectivityManager.NetworkCallback() {}
        manager.registerDefaultNetworkCallback(callback)
        // Kind 14 unregisters the receiver callback from the given manager.
        run(14, callback, manager)
        assertFalse(callback in shadowOf(manager).networkCallbacks)
        var result: Result<Any?>? = null
        val task = AwaitingTask(ResumableContinuation(object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(r: Result<Any?>) { result = r }
        }))
        val failure = IllegalStateException("failed")
        // Kind 29 resumes the continuation with the failure and then clears the task's
        // continuation.
        run(29, task, failure)
        assertSame(failure, result!!.exceptionOrNull())
        assertNull(task.continuation)
    }
}

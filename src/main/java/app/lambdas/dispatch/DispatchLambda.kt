/*
 * Runs one of many small, argument-free actions, chosen by the integer kind, against the single
 * captured object. Each branch casts captured to the type that branch expects, so a kind paired
 * with the wrong object throws ClassCastException. The actions range from layout invalidation and
 * trace-wrapped dispatch to descriptor and override collection, state-machine building, IME
 * service lookup, call teardown and frame-awaiter resumption. Side-effect branches return Unit, so
 * callers must know which kind they built to use the result.
 */
package app.lambdas.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import call.ActiveCall
import call.CallSession
import call.Disconnected
import call.MicrophoneManager
import call.SessionCheck
import canvas.CanvasDrawTarget
import canvas.DrawTarget
import cleanup.ScopeCleanup
import collection.HashTable
import collection.MutableObjectList
import com.bumptech.glide.DescriptorLookup
import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity
import connection.SecureConnection
import continuations.ResumableContinuation
import controllers.FlowController
import draw.DrawNode
import geometry.PackedOffset
import graph.MachineGraph
import ime.ConnectionHost
import ime.ImeHost
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import keymap.KeyMultiMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import label.CachedLabel
import layout.LayoutSource
import layout.SpecOffset
import legacy.LegacyImeHost
import machine.MachineBuilder
import memberscope.FakeOverrideCollector
import memberscope.GivenFunctionsScope
import memberscope.SubstitutingScope
import members.CallableMember
import members.FunctionMember
import modes.IdleMode
import modes.ModeHolder
import motion.MotionSpec
import nodes.NodeInvalidation
import platform.PlatformTextHost
import pointer.PointerTracker
import renderer.DescriptorPrinter
import renderer.OptionProperty
import renderer.OptionsChange
import renderer.PrinterOptions
import resize.ResizeNode
import resolve.OverrideResolver
import resolve.ResolveLambda
import runtime.CompositeKey
import runtime.CompositionHost
import runtime.FrameScheduler
import runtime.GroupKeyInfo
import runtime.MovableScope
import runtime.PendingGroups
import runtime.RecomposerState
import runtime.ValueState
import stream.video.sfu.models.AudioBitrateProfile
import types.DeferredType
import types.Projection
import types.TypeRef
import util.ListUtil

/**
 * Function with no arguments whose behaviour is chosen by [kind];
 * [captured] is the object the chosen branch works on.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    constructor(composition: CompositionHost, scope: MovableScope) : this(23, composition)
    constructor(target: DrawTarget, size: Long) : this(26, target)
    /**
     * The cast to Lambda means a Function0 that is not a Lambda subclass throws ClassCastException
     * here, before branch 16 can run.
     */
    constructor(function: Function0<*>) : this(16, function as Lambda<*>)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val onPositionedDispatch = captured as PositionedDispatcher
                // pendingRequest is cleared before dispatch() rather than after, so a request set
                // while dispatch runs is not overwritten by this reset.
                onPositionedDispatch.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                // try/finally keeps beginSection and endSection paired even when dispatch throws,
                // so the trace section stack stays balanced.
                try {
                    onPositionedDispatch.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            // Reading lazyText.value forces the lazy text; a value that is not a String throws
            // ClassCastException.
            1 -> (captured as CachedLabel).lazyText.value as String
            2 -> {
                val changeOptions = OptionsChange.INSTANCE
                val printer = captured as DescriptorPrinter
                val source = printer.options
                // The copy starts from default options; only OptionProperty fields receive source
                // values, so any other field keeps its default.
                val copy = PrinterOptions()
                val declaredFields = PrinterOptions::class.java.declaredFields
                // Every non-static OptionProperty field is rebuilt in the copy from its
                // current value and bound to the copy, not to the source options.
                declaredFields.forEach { field ->
                    if (!java.lang.reflect.Modifier.isStatic(field.modifiers)) {
                        // Lets reflection read and write the field even when it is not public.
                        field.isAccessible = true
                        // as? skips fields of other types and null field values, leaving those at
                        // the copy's default.
                        val property = field.get(source) as? OptionProperty
                        if (property != null) {
                            field.name.startsWith("is")
                            val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
                            PropertyReference1Impl(PrinterOptions::class, field.name, getterName)
                            // The new property keeps the old value but is owned by copy; a field
                            // holding true in source holds a fresh true-valued property bound to
                            // copy, and the source object is only read.
                            field.set(copy, OptionProperty(property.value, copy))
                        }
                    }
                }
                // The change block runs after every property has been copied, so anything it sets
                // overrides the copied values.
                changeOptions.invoke(copy)
                // Locking comes after the change block, so the copy is frozen before the new
                // printer is built on it.
                copy.isLocked = true
                DescriptorPrinter(copy)
            }
            3 -> {
                (captured as ModeHolder).mode.value = IdleMode.INSTANCE
                Unit
            }
            4 -> (captured as ValueState).value as Boolean
            5 -> (captured as LayoutSource).compute()
            6 -> SpecOffset(captured as MotionSpec, 0f)
            7 -> {
                // The ResolveLambda of kind 6 fills the builder; the graph is read from the
                // builder only after the block returns.
                val builderBlock = ResolveLambda(6, captured as FlowController)
                val builder = MachineBuilder()
                builderBlock.invoke(builder)
                // A block that never sets initialState makes this branch throw
                // IllegalStateException; states and listeners are passed on as the builder holds
                // them.
                MachineGraph(
                    builder.initialState ?: error("Initial state must be set!"),
                    builder.states,
                    builder.listeners
                )
            }
            8 -> (captured as Projection).projectedType()
            // The host's view supplies the Context used to fetch the InputMethodManager.
            9 -> ((captured as ImeHost).view as View)
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second argument is fullEditor; false puts BaseInputConnection in its dummy mode
            // instead of editing a full Editable.
            10 -> BaseInputConnection((captured as ConnectionHost).view, false)
            11 -> (captured as MicrophoneManager).state.bitrateProfile.value as AudioBitrateProfile
            12 -> with(captured as CallSession) {
                // The connection state becomes Disconnected first, and only then is the session
                // scope's context released.
                connectionState.updateState(null, Disconnected.INSTANCE)
                ScopeCleanup.release(scope.context(), false)
                Unit
            }
            13 -> with(captured as SessionCheck) {
                // True only when both session ids are equal; if registry.current is not an
                // ActiveCall the cast throws rather than returning false.
                sessionId == (registry.current as ActiveCall).state.sessionId
            }
            14 -> {
                // Same builder flow as branch 7, but the block is ResolveLambda kind 14 over the
                // IME host.
                val builderBlock = ResolveLambda(14, captured as ImeHost)
                val builder = MachineBuilder()
                builderBlock.invoke(builder)
                MachineGraph(
                    builder.initialState ?: error("Initial state must be set!"),
                    builder.states,
                    builder.listeners
                )
            }
            15 -> {
                with(captured as ResizeNode) {
                    // Dropping cachedResult before invalidating makes the next measure pass
                    // recompute instead of reusing the old result.
                    cachedResult = null

                    NodeInvalidation.invalidateMeasure(this)

                    NodeInvalidation.invalidateLayout(this)

                    NodeInvalidation.invalidateDraw(this)
                }
                // True is returned only after measure, layout and draw have all been invalidated.
                true
            }
            16 -> {
                try {
                    (captured as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // Only a failed peer verification becomes an empty list; other exceptions, and
                    // a result that is not a List, still propagate.
                    emptyList<Any?>()
                }
            }
            17 -> ((captured as LegacyImeHost).view as View)
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            18 -> BaseInputConnection((captured as PlatformTextHost).view, false)
            19 -> {
                // Only the draw pass is invalidated here, unlike branch 15, which also invalidates
                // measure and layout.
                NodeInvalidation.invalidateDraw(captured as DrawNode)
                Unit
            }
            // declared functions plus the fake overrides built from the supertypes' members
            20 -> with(captured as GivenFunctionsScope) {
                // Declared functions come first in the result; generated overrides are appended
                // after them.
                val allDescriptors = declaredFunctions()

                // Filled by the FakeOverrideCollector passed to each generateOverrides call.
                val newDescriptors = ArrayList<Any?>(3)

                val owner = containingClass

                (owner.typeConstructor().supertypes() as Iterable<TypeRef>).flatMap { supertype ->
                    DescriptorLookup.allDescriptors(supertype.memberScope(), null, 3) as Iterable<Any?>
                }
                    .filterIsInstance<CallableMember>()
                    .groupBy { it.name }.forEach { (name, members) ->

                        members.groupBy { descriptor ->
                            descriptor is FunctionMember
                        }.forEach { (isFunction, descriptors) ->
                            OverrideResolver.DEFAULT.generateOverrides(
                                name,
                                descriptors,
                                if (isFunction) {
                                    // Function members are matched against declared functions of
                                    // the same name; other members are matched against an empty
                                    // list.
                                    allDescriptors
                                        .filter { (it as FunctionMember).name == name }
                                } else {
                                    emptyList<Any?>()
                                },
                                owner,
                                FakeOverrideCollector(newDescriptors, this)
                            )
                        }

                    }
                // ListUtil.compact is applied to the generated overrides only, never to the
                // declared functions.
                allDescriptors + ListUtil.compact(newDescriptors)
            }
            21 -> with(captured as SubstitutingScope) {
                // Fetches workerScope's descriptors with the same arguments as branch 20 and
                // returns them substituted.
                substitute(DescriptorLookup.allDescriptors(workerScope, null, 3))
            }
            22 -> (captured as DeferredType).resolved().scope()
            23 -> throw NullPointerException()
            // groups the key infos into a multimap keyed by the key or the key/object pair
            24 -> {
                val keyInfos = (captured as PendingGroups).keyInfos
                // Sized to the number of key infos, which is the most distinct keys there can be.
                val table = HashTable<Any, Any>(keyInfos.size)
                for (i in 0 until keyInfos.size) {
                    val info = keyInfos[i] as GroupKeyInfo
                    var value: Any? = info
                    // With an objectKey, equal keys holding different objects land in separate
                    // entries; key 5 with objects a and b gives two entries.
                    val key: Any = info.objectKey?.let { CompositeKey(info.key, it) } ?: info.key
                    // A non-negative result is the slot of an existing key; a negative one is the
                    // bitwise inverse of a free slot.
                    val index = table.findInsertIndex(key)
                    val isNew = index < 0
                    val existing = if (isNew) null else table.values[index]
                    if (existing != null) {
                        // For infos A, B, C under one key the stored value goes A, then list [A,
                        // B], then [A, B, C].
                        if (existing is MutableObjectList<*>) {
                            (existing as MutableObjectList<Any?>).add(value)
                            value = existing
                        } else {
                            value = MutableObjectList<Any?>(2).apply {
                                add(existing)
                                add(info)
                            }
                        }
                    }
                    if (isNew) {
                        // inv() recovers the free slot, so index -4 becomes slot 3.
                        val insertIndex = index.inv()
                        table.keys[insertIndex] = key
                        table.values[insertIndex] = value
                    } else {
                        table.values[index] = value
                    }
                }
                KeyMultiMap(table)
            }
            25 -> with(captured as FrameScheduler) {
                // The awaiter is taken under stateLock but resumed outside it, so the continuation
                // never runs while the lock is held.
                val awaiter = synchronized(stateLock) {
                    val next = takeAwaiter()
                    // Any state at or below ShuttingDown ends here, and the awaiter just taken is
                    // not resumed.
                    if ((currentState.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        val cause = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        )
                        // closeCause is attached so the shutdown reason travels with the
                        // cancellation.
                        cause.initCause(closeCause)
                        throw cause
                    }
                    next
                }
                // A null awaiter means nothing was waiting, so nothing is resumed.
                if (awaiter != null) {
                    (awaiter as ResumableContinuation).resumeWith(Unit)
                }
                Unit
            }
            26 -> {
                captured as CanvasDrawTarget
                throw NullPointerException()
            }
            // !! throws NullPointerException when there is no handshake; each peer certificate
            // must be an X509Certificate or the cast throws.
            27 -> (captured as SecureConnection).handshake!!.peerCertificates().map { it as X509Certificate }
            28 -> {
                val activity = captured as MobilistenImageViewerActivity
                (activity.binding.imageView as AppCompatImageView).elevation = 0.0f
                // Shows the view model's current image list.
                MobilistenImageViewerActivity.showImages(activity, activity.viewModel.images().value as List<*>)
                Unit
            }
            else -> {
                // Every kind not matched above, negative ones included, lands here and treats
                // captured as a PointerTracker.
                val position = (captured as PointerTracker).position
                // 9205357640488583168L is the packed sentinel for an unset value
                if ((position.value as PackedOffset).packed != 9205357640488583168L &&
                    !PackedOffset.isFinite((position.value as PackedOffset).packed)
                ) {
                    val packed = (position.value as PackedOffset).packed
                    throw NullPointerException()
                }
                // Null is returned when the position is the unset sentinel or is finite.
                null
            }
        }
    }
}

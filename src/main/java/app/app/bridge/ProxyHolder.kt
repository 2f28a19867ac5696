/*
 * Forwards callbacks from many unrelated interfaces to one delegate object, whose expected type
 * depends on which callback is invoked and, for some methods, on the integer kind. Each override
 * casts delegate to the type that callback needs, so a holder only works with the callbacks that
 * match what it was built with; any other pairing throws ClassCastException. The secondary
 * constructors fix the kind and create the delegate: 17 wraps a Bluetooth checker, 20 an insets
 * controller picked by SDK level, 21 deserializer components and 23 a node provider that refers
 * back to this holder. The connection callbacks change client state only while holding the
 * client's lock and always release it in finally, and many overrides are no-ops or return
 * constants.
 */
package app.bridge

import actions.SocketTask
import accessibility.NodeInfo
import accessibility.NodeProvider
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.profileinstaller.ProfileInstallReceiver
import apiclient.ClientState
import apiclient.CompositeClient
import apiclient.ConnectingState
import apiclient.ConnectionListener
import apiclient.StateTransitions
import appbar.CompatDelegate
import appbar.ToolbarBar
import audio.Endpoint
import bluetooth.BluetoothDeviceChecker
import btsupport.BluetoothConstants
import btsupport.BluetoothSupport
import calls.PendingApiCall
import checking.TypeChecker
import clients.ApiClientHandle
import clients.ApiDescriptor
import com.apps.project5.R
import connection.ConnectionStatus
import constants.ClassLiteral
import controllers.InsetsControllerLegacy
import declarations.ClassPartsProvider
import declarations.DeclarationDefaults
import declarations.DeclarationFilter
import deserialization.DeserializerComponents
import disposables.DisposeHandle
import drawscope.DrawScopeContext
import errors.CompositeFailure
import errors.Exceptions
import events.EventHandler
import finders.ClassDataLocator
import fragments.FragmentProvider
import headers.ArrayCollector
import headers.HeaderReader
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.ResponseFuture
import lookup.ItemProvider
import lookup.ProvidedItem
import loop.EventLoop
import matchers.AdapterMatcher
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import metadata.LocalClassifierSettings
import missing.MissingClasses
import modules.ModuleInfo
import names.ClassIdentifier
import names.Identifier
import observers.EventObserver
import outcome.ResultHolder
import packets.Packet
import plugins.ErrorPlugins
import profiles.ResultCallback
import queries.PreparedQuery
import reflection.FitSystemWindowsCache
import reporting.ErrorLogger
import results.ResultFactory
import mapping.ChoiceMapping
import samconv.ConversionResolver
import serialization.ExtensionRegistries
import sheets.EdgeToEdgeCallback
import sheets.SheetDialog
import sqlite.BindableProgram
import sqlite.BoundQuery
import storage.StorageProvider
import suspension.ContinuationHandle
import transport.EngineSocket
import typeattrs.TranslatorList
import builtinsjvm.PlatformBuiltIns
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsListener
import viewcompat.WindowInsetsCompat as InsetsSnapshot
import viewcompat.RootInsets
import viewcompat.ViewCompatHelper
import widgets.MenuClickListener
import widgets.ViewFitHelper
import widgets.WidgetCallback
import java.util.Collections
import java.util.concurrent.locks.Lock
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader

/**
 * Generic proxy wrapper that bridges interface differences.
 * Holds a [kind] for type disambiguation and a [delegate] of the original type.
 */
open class ProxyHolder(val kind: Int, var delegate: Any?) :
    EventObserver, ResultCallback, InsetsListener, MenuClickListener, BoundQuery, HttpCallback, WidgetCallback,
    EventHandler, ArgumentVisitor, ItemProvider, StateTransitions, ConnectionListener {

    /**
     * Array-valued arguments get an ArrayCollector: "data" and "filePartClassNames" share slot 0
     * and "strings" uses slot 1. Any other name returns null, so the caller skips that argument.
     */
    override fun visitArgument(name: Identifier): ArrayArgumentVisitor? {
        val key = name.asString()
        if (key == "data" || key == "filePartClassNames") return ArrayCollector(this, 0)
        if (key == "strings") return ArrayCollector(this, 1)
        return null
    }

    /**
     * Posts one SocketTask per message to the EventLoop on the socket's connection, with 27 for
     * String and 28 for ByteArray; null entries and entries of other types are dropped. After the
     * batch it sends at most one queued packet. The delegate must be an EngineSocket.
     */
    fun dispatchMessages(messages: Array<Any?>) {
        val socket = delegate as EngineSocket
        for (message in messages) {
            if (message is String) {
                val connection = socket.connection
                EventLoop.post(SocketTask(27, connection, message))
            } else if (message is ByteArray) {
                val connection = socket.connection
                EventLoop.post(SocketTask(28, connection, message))
            }
        }
        // The flag is cleared before the check, so the next condition depends only on whether
        // packets are queued.
        socket.writing = false
        val pending = socket.pendingPackets
        if (pending.isNotEmpty() && !socket.writing) {
            // removeAt(0) sends the oldest queued packet first; the cast throws if a non-Packet
            // was queued.
            socket.sendPacket(pending.removeAt(0) as Packet)
        }
    }

    /**
     * No accessibility action is handled here; false reports the action as not performed.
     */
    fun handleCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Both lookups return null for every index, so this holder exposes no node info.
     */
    fun getSessionAt(index: Int): NodeInfo? = null
    fun getSessionCompat(index: Int): NodeInfo? = null

    /**
     * Moves the delegate DrawScopeContext's transform by the offset; the delegate must be a
     * DrawScopeContext.
     */
    fun translate(dx: Float, dy: Float) {
        (delegate as DrawScopeContext).transform().translate(dx, dy)
    }

    /**
     * Scales about a pivot point. Under canvas-style concatenation, where the last call acts on
     * points first, the point is moved by minus the pivot, scaled, then moved back. With pivot
     * (10, 20) and scale 2, the point (11, 20) becomes (1, 0), then (2, 0), then (12, 20), while
     * the pivot itself stays fixed.
     */
    fun applyTransform(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (delegate as DrawScopeContext).transform()
        // pivot packs x in the high 32 bits and y in the low 32 bits
        val x = java.lang.Float.intBitsToFloat((pivot shr 32).toInt())
        // The mask keeps only the low word before the Int conversion. For example, pivot
        // 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
        val y = java.lang.Float.intBitsToFloat((pivot and 0xFFFFFFFFL).toInt())
        transform.translate(x, y)
        transform.scale(scaleX, scaleY)
        transform.translate(-x, -y)
    }

    /**
     * Maps installer result codes to their constant names, and code 9 or any unlisted code maps to
     * "". Only codes 6, 7 and 8 are logged at error level, with data as the throwable. Every code
     * is then passed to the receiver's setResultCode.
     */
    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // For these three codes data must be a Throwable or null; any other type throws before the
        // result code is stored.
        if (code == 6 || code == 7 || code == 8) Log.e("ProfileInstaller", message, data as Throwable?)
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Copies each parameter from the PreparedQuery by its binding type: 1 long, 2 double, 3
     * string, 4 blob, 5 null. Any other type code leaves that parameter unbound. Indexes start at
     * 1 to match SQLite's one-based parameters, so slot 0 of each array is never read. With three
     * binding types, parameters 1 and 2 are bound.
     */
    override fun bindValues(statement: BindableProgram) {
        val query = delegate as PreparedQuery
        for (index in 1 until query.bindingTypes.size) {
            when (query.bindingTypes[index]) {
                1 -> statement.putLong(index, query.longValues[index])
                2 -> statement.putDouble(index, query.doubleValues[index])
                // A null in a slot marked as string or blob throws NullPointerException here.
                3 -> statement.putString(index, query.stringValues[index]!!)
                4 -> statement.putBlob(index, query.blobValues[index]!!)
                5 -> statement.putNull(index)
            }
        }
    }
    override fun onBindNull(index: Int) {}
    override fun onBindZero(index: Int) {}
    /**
     * The index is ignored, so every position returns the same delegate.
     */
    override fun get(index: Int): ProvidedItem = delegate as ProvidedItem

    /**
     * Returns the SQL text of the PreparedQuery delegate.
     */
    override fun getName(): String = (delegate as PreparedQuery).sql

    override fun isEnabled(): Boolean = true

    /**
     * Kind 2 treats delegate as a SheetDialog and returns the insets unchanged. Every other kind
     * treats it as a CompatDelegate: it sets the action mode view's margins and the status guard
     * view, and may zero the top inset before passing the insets on to the view.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot = when (kind) {
        2 -> {
            val dialog = delegate as SheetDialog
            val previous = dialog.edgeToEdgeCallback
            // The old callback is removed first, so the behavior does not keep one built from
            // earlier insets.
            if (previous != null) dialog.behavior.callbacks.remove(previous)
            val created = EdgeToEdgeCallback(dialog.bottomSheet, insets)
            dialog.edgeToEdgeCallback = created
            created.setWindow(dialog.window)
            val behavior = dialog.behavior
            val callback = dialog.edgeToEdgeCallback
            val callbacks = behavior.callbacks
            // The contains check stops the same callback from being registered twice.
            if (!callbacks.contains(callback)) callbacks.add(callback)
            insets
        }
        else -> {
            // Keeps the incoming top inset so the original insets object can be dispatched as it
            // is when the top does not change.
            val originalTop = insets.systemTop()
            val compatDelegate = delegate as CompatDelegate
            val context = compatDelegate.context
            var newTop = insets.systemTop()
            val actionModeView = compatDelegate.actionModeView
            val showStatusGuard: Boolean
            // Only an action mode view with margin layout params is adjusted. Otherwise the guard
            // is hidden and the insets pass on with their top unchanged.
            if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                val isShown = actionModeView.isShown
                // Starts true so that resetting a nonzero topMargin in the hidden case still
                // reapplies the layout params.
                var layoutChanged = true

                if (isShown) {
                    // Both rects are created once and reused on later passes; they are kept on the
                    // CompatDelegate.
                    if (compatDelegate.tempRect1 == null) {
                        compatDelegate.tempRect1 = Rect()
                        compatDelegate.tempRect2 = Rect()
                    }
                    val rect1 = compatDelegate.tempRect1!!
                    val rect2 = compatDelegate.tempRect2!!
                    rect1.set(insets.systemLeft(), insets.systemTop(), insets.systemRight(), insets.systemBottom())
                    val subDecor = compatDelegate.subDecor
                    // API 29 and later use a helper. Older levels look up
                    // View.computeFitSystemWindows by reflection once and cache it. If the lookup
                    // fails, the method stays null and rect1 keeps the raw system insets.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ViewFitHelper.computeFitSystemWindows(subDecor, rect1, rect2)
                    } else {
                        if (!FitSystemWindowsCache.fetched) {
                            // The flag is set before the lookup, so a failed lookup is never
                            // retried.
                            FitSystemWindowsCache.fetched = true
                            try {
                                val declaredMethod =
                                    View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                FitSystemWindowsCache.method = declaredMethod
                                if (!declaredMethod.isAccessible) {
                                    declaredMethod.isAccessible = true
                                }
                            } catch (ignored: NoSuchMethodException) {
                            }
                        }
                        FitSystemWindowsCache.method?.let { method ->
                            try {
                                // Invocation errors are ignored, and rect1 keeps the values it
                                // already had.
                                method.invoke(subDecor, rect1, rect2)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                    val top = rect1.top
                    val left = rect1.left
                    val right = rect1.right
                    val decorView = compatDelegate.subDecor
                    val viewTags = ViewCompatHelper.viewTags
                    val rootInsets = RootInsets.read(decorView)
                    val rootLeft = rootInsets?.systemLeft() ?: 0
                    val rootRight = rootInsets?.systemRight() ?: 0
                    var marginsChanged = false
                    // Margins are written only when they differ; marginsChanged then decides
                    // whether the params are reapplied.
                    if (layoutParams.topMargin != top || layoutParams.leftMargin != left || layoutParams.rightMargin != right) {
                        marginsChanged = true
                        layoutParams.topMargin = top
                        layoutParams.leftMargin = left
                        layoutParams.rightMargin = right
                    }
                    // The guard is created the first time the top inset is positive. It starts
                    // GONE and is added at the end of subDecor, with its height equal to the new
                    // top margin and its sides inset by the root view's left and right system
                    // insets. When the top is 0 and no guard exists, none is created.
                    if (top > 0 && compatDelegate.statusGuard == null) {
                        val statusGuard = View(context)
                        compatDelegate.statusGuard = statusGuard
                        statusGuard.visibility = View.GONE
                        compatDelegate.subDecor.addView(compatDelegate.statusGuard, -1, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutParams.topMargin, Gravity.LEFT or Gravity.TOP).apply {
                            leftMargin = rootLeft
                            rightMargin = rootRight
                        })
                    } else {
                        // An existing guard is updated only when its height or side margins
                        // differ, so an unchanged layout is not reassigned.
                        val statusGuard = compatDelegate.statusGuard
                        if (statusGuard != null) {
                            val guardParams = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                            if (guardParams.height != layoutParams.topMargin ||
                                guardParams.leftMargin != rootLeft ||
                                guardParams.rightMargin != rootRight) {
                                guardParams.height = layoutParams.topMargin
                                guardParams.leftMargin = rootLeft
                                guardParams.rightMargin = rootRight
                                compatDelegate.statusGuard!!.layoutParams = guardParams
                            }
                        }
                    }
                    val guard = compatDelegate.statusGuard
                    val hasGuard = guard != null
                    // The background is chosen only while the guard is not visible:
                    // system_bar_light when the light status bar flag is set, system_bar_dark
                    // otherwise.
                    if (guard != null && guard.visibility != View.VISIBLE) {
                        val guardView = compatDelegate.statusGuard!!
                        guardView.setBackgroundColor(
                            if ((guardView.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) context.getColor(R.color.system_bar_light)
                            else context.getColor(R.color.system_bar_dark)
                        )
                    }
                    // Unless action mode overlays the content, an existing guard takes up the top
                    // inset. For example, a system top of 24 with a guard and no overlay makes
                    // newTop 0, and the insets are replaced.
                    if (!compatDelegate.overlayActionMode && hasGuard) {
                        newTop = 0
                    }
                    showStatusGuard = hasGuard
                    // In the shown case the params are reapplied only when a margin actually
                    // changed.
                    layoutChanged = marginsChanged
                } else if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0
                    showStatusGuard = false
                } else {
                    showStatusGuard = false
                    layoutChanged = false
                }
                if (layoutChanged) {
                    actionModeView.layoutParams = layoutParams
                }
            } else {
                showStatusGuard = false
            }
            val statusGuard = compatDelegate.statusGuard
            if (statusGuard != null) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                statusGuard.visibility = if (showStatusGuard) 0 else 8
            }
            // Replaced insets are built only when the top changed; otherwise the received object
            // is dispatched.
            ViewCompatHelper.dispatchInsets(
                view,
                if (originalTop != newTop) insets.replaceSystemInsets(insets.systemLeft(), newTop, insets.systemRight(), insets.systemBottom())
                else insets
            )
        }
    }

    /**
     * While holding the client lock, replaces currentState with a ConnectingState built from the
     * same fields, calls releaseAll on it, then wakes every waiter on stateCondition. Waiters can
     * only see the new state after it has been assigned, because the lock is held throughout.
     */
    override fun startConnecting() {
        val clientState = delegate as ClientState
        clientState.lock.lock()
        try {
            clientState.currentState = ConnectingState(
                clientState, clientState.settings, clientState.requiredApis, clientState.availability,
                clientState.clientFactory, clientState.lock, clientState.context
            )
            clientState.currentState.releaseAll()
            clientState.stateCondition.signalAll()
        } finally {
            clientState.lock.unlock()
        }
    }

    /**
     * Disconnects every client handle in the clients map, then sets the owner's scopes to an empty
     * set.
     */
    override fun releaseAll() { val clientState = delegate as ClientState; for (client in clientState.clients.values as Collection<ApiClientHandle>) client.disconnect(); clientState.owner.scopes = Collections.emptySet() }

    /**
     * Any call submitted in this state is rejected with IllegalStateException rather than queued.
     */
    override fun requireConnection(call: PendingApiCall): PendingApiCall {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Forwards the clicked item to the toolbar's window callback with feature id 0 and returns its
     * result.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = (delegate as ToolbarBar).windowCallback.onMenuItemSelected(0, item)

    override fun onCreate(bundle: Bundle?) {}

    /**
     * Subscription and completion pass straight through to the wrapped observer.
     */
    override fun onSubscribe(handle: DisposeHandle) { (delegate as EventObserver).onSubscribe(handle) }

    /**
     * Kind 11 completes a ResponseFuture with the response; any other kind resumes a continuation
     * with it.
     */
    override fun onSuccess(call: HttpCall, response: HttpResponse) {
        when (kind) {
            11 -> (delegate as ResponseFuture).complete(response)
            else -> { val continuation = delegate as ContinuationHandle; val companion = ResultHolder.companion; continuation.resume(response) }
        }
    }

    /**
     * Mirrors onSuccess. Kind 11 completes the future exceptionally; otherwise the continuation
     * resumes with a failure result that wraps the error, so the waiter gets it as a value rather
     * than as an exception thrown here.
     */
    override fun onFailure(call: HttpCall, error: Throwable) {
        when (kind) {
            11 -> (delegate as ResponseFuture).completeExceptionally(error)
            else -> { val continuation = delegate as ContinuationHandle; val companion = ResultHolder.companion; continuation.resume(ResultFactory.failure(error)) }
        }
    }

    /**
     * Marks the result as SUCCESS under the lock and lets maybeFinish decide whether the composite
     * client is done, so this cannot interleave with setConnectionResult.
     */
    override fun onConnected(bundle: Bundle?) {
        val client = delegate as CompositeClient
        client.lock.lock()
        try {
            client.connectionResult = ConnectionStatus.SUCCESS
            CompositeClient.maybeFinish(client)
        } finally {
            client.lock.unlock()
        }
    }

    override fun onDisconnected() {}

    override fun onSuspended(cause: Int) {}

    override fun onStatusChanged(status: ConnectionStatus, api: ApiDescriptor, optional: Boolean) {}

    override fun onRetry(name: Identifier, classId: ClassIdentifier, entry: Identifier) {}

    override fun onProgress(index: Int, value: Float) {}

    override fun visitArray(classId: ClassIdentifier, name: Identifier): ArgumentVisitor? = null

    override fun visitEnum(name: Identifier, literal: ClassLiteral) {}

    /**
     * Same steps as onConnected, but stores the status supplied by the caller.
     */
    override fun setConnectionResult(result: ConnectionStatus) {
        val client = delegate as CompositeClient
        client.lock.lock()
        try {
            client.connectionResult = result
            CompositeClient.maybeFinish(client)
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * Calls alternate on pendingSuspension. When the flag is clear, this call sets it and notifies
     * the inner client; the next call clears it and runs handleSuspension. Two calls with cause 1
     * give notifySuspended(1), then handleSuspension(client, 1).
     */
    override fun onPositionChanged(cause: Int) {
        val client = delegate as CompositeClient
        val lock: Lock = client.lock
        lock.lock()
        try {
            if (client.pendingSuspension) {
                client.pendingSuspension = false
                CompositeClient.handleSuspension(client, cause)
            } else {
                client.pendingSuspension = true
                client.client.notifySuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * "version" is stored only when the value is an IntArray, otherwise the old value stays.
     * multifileClassName becomes the value if it is a String and null otherwise. Other names are
     * ignored.
     */
    override fun visitValue(name: Identifier, value: Any?) {
        val reader = delegate as HeaderReader
        val key = name.asString()
        if (key == "version") {
            if (value is IntArray) reader.version = value
        } else if (key == "multifileClassName") {
            reader.multifileClassName = value as? String
        }
    }

    /**
     * Turns the choice text into an index shifted by source.offset, lets the transformer produce a
     * new number, then maps that back to a choice. With choices [a, b, c], offset 1 and text "b",
     * the transformer gets 2; if it returns 3, the result is "c". Text not in choices passes
     * offset minus 1, and a null result gives null.
     */
    override fun translateValue(target: Any?, newValue: Any?): Any? {
        val text = newValue as String
        val mapping = delegate as ChoiceMapping
        val source = mapping.source
        val transformer = source.transformer
        val choices = mapping.choices
        val number = transformer.transform(target, choices.indexOf(text) + source.offset) as Int?
        return number?.let { choices[it - source.offset] as String? }
    }

    /**
     * Intentionally a no-op.
     */
    fun onEvent(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    override fun onComplete() { (delegate as EventObserver).onComplete() }

    /**
     * The error itself is not forwarded: a CompletionSignal(0) goes to onNext, then onComplete is
     * called. If onNext throws, that throwable goes to onError. If onError also throws, fatal
     * errors are rethrown and the rest are combined and reported to ErrorPlugins. onComplete is
     * skipped in both failure cases.
     */
    override fun onError(error: Throwable) {
        val observer = delegate as EventObserver
        try {
            observer.onNext(CompletionSignal(0))
        } catch (nextError: Throwable) {
            try {
                observer.onError(nextError)
            } catch (errorError: Throwable) {
                Exceptions.throwIfFatal(errorError)
                ErrorPlugins.onError(CompositeFailure(nextError, errorError))
            }
            return
        }
        observer.onComplete()
    }

    /**
     * A null response throws with the message "response == null". Otherwise only a
     * CompletionSignal(0) reaches the observer, not the response.
     */
    override fun onNext(value: Any?) {
        val response = value as HttpResponse?
        val observer = delegate as EventObserver
        if (response == null) throw NullPointerException("response == null")
        observer.onNext(CompletionSignal(0))
    }

    /**
     * Creates a holder with no delegate; every method that casts delegate fails until it is set.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Kind 17; the checker is what hasBluetoothDevice reads as its delegate.
     */
    constructor(checker: BluetoothDeviceChecker) : this(17, checker)

    /**
     * Returns true only when enabled is set, current has type 1, the list holds a type 4 endpoint,
     * and the first type 2 endpoint, if any, finds no connected device. With no type 2 endpoint,
     * or no manager or adapter, the result is true. Missing permission or a SecurityException
     * gives false.
     */
    fun hasBluetoothDevice(enabled: Boolean, current: Endpoint?, availableEndpoints: List<Endpoint>): Boolean {
        var devicePresent = false
        if (enabled && current != null) {
            if (current.type == 1) {
                val iterator = availableEndpoints.iterator()
                var match: Endpoint? = null
                while (true) {
                    if (!iterator.hasNext()) { match = null; break }
                    val next = iterator.next()
                    if (next.type == 4) { match = next; break }
                }
                // Without a type 4 endpoint the answer is false, whatever the Bluetooth state.
                if (match == null) return false
                if (availableEndpoints.isEmpty()) return true
                val iterator2 = availableEndpoints.iterator()
                while (true) {
                    if (!iterator2.hasNext()) { devicePresent = false; break }
                    if (iterator2.next().type == 2) {
                        val checker = delegate as BluetoothDeviceChecker
                        val constantName = BluetoothConstants.NAME
                        val context = checker.context
                        // Without connect permission, or when a SecurityException is caught, a
                        // device is assumed present, which makes the result false.
                        val granted = BluetoothSupport.hasConnectPermission(context)
                        if (granted) {
                            try {
                                val systemService = context.getSystemService(Context.BLUETOOTH_SERVICE)
                                val manager = systemService as? BluetoothManager
                                if (manager != null) {
                                    val adapter = manager.getAdapter()
                                    if (adapter != null) {
                                        // AdapterMatcher is built with kind 11, the checker and
                                        // the adapter, and decides which endpoints count as
                                        // connected.
                                        devicePresent = BluetoothSupport.isAnyDeviceConnected(context, availableEndpoints, AdapterMatcher(11, checker, adapter))
                                    }
                                }
                            } catch (e: SecurityException) {
                                android.util.Log.w("a", "Security Exception hit. Assuming a BT device could be present.", e)
                                devicePresent = true
                            }
                        } else {
                            android.util.Log.w("a", "Permission denied. Assuming a BT device could be present.")
                            devicePresent = true
                        }
                        return !devicePresent
                    }
                }
                return !devicePresent
            }
        }
        return false
    }

    /**
     * Kind 20. API 30 and later get an InsetsControllerApi30 with its view set explicitly; older
     * levels get an InsetsControllerLegacy.
     */
    constructor(view: View) : this(20, null) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.view = view
            delegate = controller
        } else {
            delegate = InsetsControllerLegacy(view)
        }
    }

    /**
     * Kind 21. Builds DeserializerComponents from the supplied services plus defaults: a silent
     * error logger, default local classifier settings and a fixed final argument.
     */
    constructor(
        storageManager: StorageProvider,
        moduleDescriptor: ModuleInfo,
        classDataFinder: ClassDataLocator,
        annotationAndConstantLoader: AnnotationAndConstantLoader,
        packageFragmentProvider: FragmentProvider,
        notFoundClasses: MissingClasses,
        kotlinTypeChecker: TypeChecker,
        typeAttributeTranslators: TranslatorList
    ) : this(21, null) {
        val errorReporter = ErrorLogger.silent
        val builtIns = moduleDescriptor.builtIns
        val platformBuiltIns: PlatformBuiltIns? = builtIns as? PlatformBuiltIns
        val localSettings = LocalClassifierSettings.defaultSettings
        val emptyList = emptyList<Any>()
        // The parts provider and the declaration filter come from the built-ins' customizer when
        // they are PlatformBuiltIns; otherwise they are noParts and acceptAll.
        val partsProvider: ClassPartsProvider = platformBuiltIns?.customizer() ?: DeclarationDefaults.noParts
        val declarationFilter: DeclarationFilter = platformBuiltIns?.customizer() ?: DeclarationDefaults.acceptAll
        val extensionRegistry = ExtensionRegistries.registry
        // The same empty list goes to the ConversionResolver and to DeserializerComponents.
        val conversionResolver = ConversionResolver(storageManager, emptyList)
        val translators = typeAttributeTranslators.translators as List<*>
        delegate = DeserializerComponents(
            storageManager, moduleDescriptor, classDataFinder, annotationAndConstantLoader, packageFragmentProvider,
            errorReporter, localSettings, emptyList, notFoundClasses,
            partsProvider, declarationFilter, extensionRegistry, kotlinTypeChecker, conversionResolver, translators, 262144
        )
    }

    /**
     * Kind 23. The NodeProvider is built with this holder and is also stored as its delegate, so
     * each refers to the other.
     */
    constructor() : this(23, null) {
        delegate = NodeProvider(this)
    }
}

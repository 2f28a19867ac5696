/*
 * Gives one object many callback roles over a single target. Each role casts target to the type it
 * needs, so an instance only serves the methods that match what it was built with, and any other
 * call fails the cast. The constructors pick the target: an open helper, a class loader, a fresh
 * LongKeyMap, or null. The RecyclerView methods shift, flag or find view holders in both attached
 * children and the recycler's cache, then mark the view for layout. The remaining methods do one
 * of four things: forward adapter, menu, insets and network events to the target; resume a
 * continuation; update ConnectionHub state under its lock; or write length-prefixed messages.
 */
package app.bridge2

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView

import app.bridge.HeadersUtil
import app.bytes.ByteArrays
import app.callbacks.CallbackTask
import app.collection.LongKeyMap
import app.collectors.ArrayCollector
import app.compat.CompatDelegate
import app.compat.PanelState
import app.connection.ConnectionHub
import app.connection.ConnectionListener
import app.coroutines.Resumable
import app.db.Database
import app.db.Statement
import app.dbhelper.OpenHelper
import app.dispatch2.ViewTask
import app.failures.Failures
import app.finder.ClassFinder
import app.insets.InsetValues
import app.layout.ItemSource
import app.layout.LayoutItem
import app.layout.MeasuredItem
import app.literals.ClassLiteral
import app.menu.CascadingPopup
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.ShownMenu
import app.metadata.MetadataVersion
import app.net.NetCall
import app.net.NetCallback
import app.net.NetResponse
import app.pointer.PointerChange
import app.pointer.PointerRecord
import app.pointer.PointerSample
import app.pointerevents.PointerEventBatch
import app.rest.CallFuture
import app.rest.HttpCallback
import app.rest.HttpError
import app.rest.HttpRequest
import app.rest.QueuedCall
import app.rest.ResponseAdapter
import app.rest.RestCall
import app.sink.ByteSink
import app.sqlite.ConnectionAdapter
import app.status.ConnectionStatus
import app.symbols.ClassRef
import app.symbols.SymbolName
import app.tasks.MenuHoverTask
import app.text.TextConsumer
import app.transfer.RequestEmitter
import app.viewsupport.InsetsListener
import app.viewsupport.InsetsState
import app.viewsupport.MenuItemHandler
import app.viewsupport.ViewSupport
import app.visitor.ArgumentVisitor
import app.visitor.ArrayVisitor
import app.widget.HoverListener
import app.writer.MessageWriter

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

// Shared implementation of many callback roles; target is the object the active role works on.
open class TargetBridge(@JvmField var target: Any?) : ListUpdateCallback, MessageWriter, PresenterCallback, Database, ResponseAdapter, HttpCallback, HoverListener, MenuCallback, InsetsListener, NetCallback, ClassFinder, ArgumentVisitor, ItemSource, ConnectionListener {
    /**
     * Forwards to the ItemAdapter's observable. onRemoved, onInserted and onMoved follow the same
     * pattern.
     */
    override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        (target as ItemAdapter).observable.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    /**
     * An ArrayCollector with this bridge and 2 is returned only for the identifier "b"; every
     * other identifier gives null.
     */
    override fun lookupFactory(k: SymbolName): ArrayVisitor? {
        if ("b" == k.identifier()) {
            return ArrayCollector(this, 2)
        }
        return null
    }

    /**
     * cmd must be exactly 1, 2, 4 or 8 to reach the layout manager. Any other value, including
     * combined bits such as 3, is ignored.
     */
    fun dispatchUpdate(holder: DabbaRowHolder) {
        val recyclerView = target as RecyclerView
        val type = holder.cmd
        when (type) {
            1 -> recyclerView.mLayout.j0(holder.positionStart, holder.itemCount)
            2 -> recyclerView.mLayout.m0(holder.positionStart, holder.itemCount)
            4 -> recyclerView.mLayout.o0(recyclerView, holder.positionStart, holder.itemCount)
            8 -> recyclerView.mLayout.l0(holder.positionStart, holder.itemCount)
        }
    }

    /**
     * Builds a binary class name in which nested classes are joined by '$' and the package is
     * prefixed unless it is root. For example, package a.b with relative name Outer.Inner gives
     * "a.b.Outer$Inner". A class that cannot be loaded yields null.
     */
    fun loadClassInfo(classId: ClassRef, jvmMetadataVersion: MetadataVersion): androidx.fragment.app.p_2? {
        val name = classId.getRelativeClassName().asString()
        var className = name.replace('.', '$')
        if (!classId.getPackageName().isRoot()) {
            className = classId.getPackageName().toString() + "." + className
        }
        val clazz = ReflectJavaClassFinderKt.tryLoadClass(target as ClassLoader, className)
        val value = if (clazz != null) ReflectKotlinClass.Factory.create(clazz) else null
        return if (value != null) androidx.fragment.app.p_2(value) else null
    }

    /**
     * Scans every unfiltered child and skips removed holders. A matching holder whose view is not
     * hidden ends the search at once.
     */
    fun findViewHolderForPosition(position: Int): BaseViewHolder? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        var i = 0
        var result: BaseViewHolder? = null
        while (i < childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                val view = holder.itemView
                if (!(recyclerView.mChildHelper.hiddenViews as java.util.ArrayList<*>).contains(view)) {
                    result = holder
                    break
                }
                // a hidden holder is kept only until a visible one turns up
                result = holder
            }
            i++
        }
        if (result == null) {
            return null
        }
        val view = result.itemView
        // If the only match found was hidden, no holder is reported.
        if ((recyclerView.mChildHelper.hiddenViews as java.util.ArrayList<*>).contains(view)) {
            val cls = RecyclerView.S0
            return null
        }
        return result
    }

    constructor(openHelper: OpenHelper) : this(openHelper as Any?)

    constructor(classLoader: ClassLoader) : this(classLoader as Any?)

    /**
     * Kind 16 gives a null target. Any other kind gives an empty LongKeyMap, which
     * buildStateSnapshot uses as its per-pointer cache.
     */
    constructor(kind: Int) : this(if (kind == 16) null else LongKeyMap(null))

    constructor() : this(null as Any?)

    /**
     * A null target makes this a no-op. The keyboard is hidden from the target view's window
     * through its token.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Every line is logged at ERROR priority, whatever its content.
     */
    fun logLine(tag: String?, message: String) {
        // the target has to be the logging helper
        target as HeadersUtil
        // A null tag is logged as NO_TAG.
        Log.println(Log.ERROR, tag ?: "NO_TAG", message)
    }

    /**
     * The separator is compiled as a regex and Pattern.split drops trailing empty pieces. For
     * example, "a\nb\n" on a "\n" system logs two lines, each prefixed with a vertical box-drawing
     * bar.
     */
    fun logLines(tag: String?, message: String) {
        val separator = System.getProperty("line.separator")!!
        val lines = Pattern.compile(separator).split(message)
        for (line in lines) {
            logLine(tag, "\u2502 $line")
        }
    }

    /**
     * Affects positions in the half-open range [positionStart, positionStart + itemCount); for
     * example, start 5 and count 3 cover 5, 6 and 7. A null payload sets flag 1024, and once 1024
     * is set no further payloads are stored for that holder. The unmodifiable list is a view over
     * payloads, so later adds show through it.
     */
    fun markItemsChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null && !holder.shouldIgnore()) {
                val pos = holder.position
                if (pos >= positionStart && pos < positionEnd) {
                    holder.addFlags(2)
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((holder.flags and 1024) == 0) {
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList()
                            holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads)
                        }
                        holder.payloads!!.add(payload)
                    }
                    val layoutParams = child.layoutParams as ItemLayoutParams
                    layoutParams.insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.mRecycler
        val cached = recycler.cachedViews
        // Runs from the end so that lower indices stay valid if recycleCachedViewAt removes the
        // entry at i.
        for (i in cached.size - 1 downTo 0) {
            val holder = cached.get(i) as BaseViewHolder?
            if (holder != null) {
                val pos = holder.position
                if (pos >= positionStart && pos < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        recyclerView.mItemsChanged = true
    }

    /**
     * Every holder at or after positionStart shifts by count. For example, inserting 2 at 4 moves
     * a holder at 4 to 6 and leaves one at 3 alone. mStructureChanged is set only when an attached
     * holder actually moved.
     */
    fun offsetPositionsAfterInsert(positionStart: Int, count: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.T0) {
                    holder.toString()
                }
                holder.offsetPosition(count, false)
                recyclerView.mState.mStructureChanged = true
            }
        }
        // Cached holders shift the same way so they keep matching adapter positions when reused.
        val cached = recyclerView.mRecycler.cachedViews
        val size = cached.size
        for (i in 0 until size) {
            val holder = cached.get(i) as BaseViewHolder?
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.T0) {
                    holder.toString()
                }
                holder.offsetPosition(count, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    /**
     * The moved holder jumps by to - from, and every other holder in the closed range steps one
     * place toward the gap. From 2 to 5: 2 becomes 5 and 3, 4, 5 become 2, 3, 4. From 5 to 2: 5
     * becomes 2 and 2, 3, 4 become 3, 4, 5.
     */
    fun moveItemPositions(from: Int, to: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.mChildHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val step: Int
        if (from < to) {
            start = from
            end = to
            step = -1
        } else {
            start = to
            end = from
            step = 1
        }
        for (i in 0 until childCount) {
            val child = recyclerView.mChildHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null) {
                val pos = holder.position
                if (pos >= start && pos <= end) {
                    if (RecyclerView.T0) {
                        holder.toString()
                    }
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(step, false)
                    }
                    recyclerView.mState.mStructureChanged = true
                }
            }
        }
        // Cached holders use the same range and steps as the attached ones.
        val cached = recyclerView.mRecycler.cachedViews
        val rangeStart: Int
        val rangeEnd: Int
        val step2: Int
        if (from < to) {
            rangeStart = from
            rangeEnd = to
            step2 = -1
        } else {
            rangeStart = to
            rangeEnd = from
            step2 = 1
        }
        val size = cached.size
        for (i in 0 until size) {
            val holder = cached.get(i) as BaseViewHolder?
            if (holder != null) {
                val pos = holder.position
                if (pos >= rangeStart && pos <= rangeEnd) {
                    if (pos == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(step2, false)
                    }
                    if (RecyclerView.T0) {
                        holder.toString()
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.mItemsAddedOrRemoved = true
    }

    fun dispatchText(text: String) {
        (target as TextConsumer).consume(text)
    }

    /**
     * The target LongKeyMap keeps each pressed pointer's last uptime, screen position and down
     * state across calls. A pointer seen before takes its previous values from that record, with
     * the screen position passed through view.H. A new pointer takes its previous values from the
     * current sample, with down false.
     */
    fun buildStateSnapshot(snapshot: PointerEventBatch, view: AndroidComposeView): InternalPointerEvent {
        val cache = target as LongKeyMap
        val map = LongKeyMap((snapshot.pointers as List<*>).size)
        val entries = snapshot.pointers as List<*>
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i] as PointerSample
            val isLazyList: Boolean
            val parentId: Long
            val screenKey: Long
            val cached = cache.lookup(entry.id) as PointerRecord?
            if (cached == null) {
                parentId = entry.uptime
                screenKey = entry.position
                isLazyList = false
            } else {
                parentId = cached.uptime
                isLazyList = cached.down
                screenKey = view.H(cached.positionOnScreen)
            }
            val id = entry.id
            map.put(id, PointerChange(id, entry.uptime, entry.position, entry.down, entry.pressure, parentId, screenKey, isLazyList, entry.type, entry.historical, entry.scrollDelta, entry.originalEventPosition))
            // Only pointers still down are remembered, so a pointer that lifts starts fresh the
            // next time it appears.
            if (entry.down) {
                cache.put(id, PointerRecord(entry.uptime, entry.positionOnScreen, entry.down))
            } else {
                cache.remove(id)
            }
        }
        return InternalPointerEvent(map, snapshot)
    }

    /**
     * A target that is neither in edit mode nor a text editor uses whatever currently holds focus
     * in its root. Otherwise the target requests focus itself and is used. The content view is the
     * fallback, and the task is posted only when the chosen view has window focus.
     */
    fun requestRootFocus() {
        val view = target as View?
        if (view != null) {
            var result: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                view.rootView.findFocus()
            } else {
                view.requestFocus()
                view
            }
            if (result == null) {
                result = view.rootView.findViewById(android.R.id.content)
            }
            if (result != null && result.hasWindowFocus()) {
                result.post(ViewTask(result, 3))
            }
        }
    }

    /**
     * Looks up the panel that owns the root menu. When a submenu is closing, the panel-closed
     * callback runs first and the panel is closed with true. A root menu closes with the caller's
     * flag. A null panels array means no panel is found and nothing happens.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val decorView = target as CompatDelegate
        val rootMenu = menu.getRootMenu()
        val changed: Boolean
        if (rootMenu !== menu) {
            changed = true
        } else {
            changed = false
        }
        val panels = decorView.panels
        val length = panels?.size ?: 0

        var i = 0
        var panel: PanelState?
        while (true) {
            if (i >= length) {
                panel = null
                break
            }
            panel = panels!![i]
            if (panel != null && panel.menu === rootMenu) {
                break
            }
            i++
        }
        if (panel != null) {
            if (changed) {
                decorView.callOnPanelClosed(panel.featureId, panel, rootMenu)
                decorView.closePanel(panel, true)
            } else {
                decorView.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun onRemoved(positionStart: Int, itemCount: Int) {
        (target as ItemAdapter).observable.notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * All pending callbacks are cleared first, even when the menu is not among the shown menus.
     * The task receives the next shown menu, or null when this one is last. It is posted with the
     * menu as its token 200 ms ahead, so onMenuItemHover for the same menu cancels it within that
     * window.
     */
    override fun onMenuChanged(menu: MenuModel?, item: MenuEntry?) {
        val menuItem = target as CascadingPopup
        val handler = menuItem.handler
        var e: ShownMenu? = null
        handler.removeCallbacksAndMessages(null)
        val callbacks = menuItem.shownMenus
        val size = callbacks.size
        var index = 0
        while (index < size) {
            val entry = callbacks[index] as ShownMenu
            if (menu === entry.menu) {
                break
            }
            index++
        }
        if (index == size) {
            return
        }
        val nextIndex = index + 1
        if (nextIndex < callbacks.size) {
            e = callbacks[nextIndex] as ShownMenu
        }
        val message = MenuHoverTask(this, e, item, menu, 1, false)
        handler.postAtTime(message, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun onInserted(positionStart: Int, itemCount: Int) {
        (target as ItemAdapter).observable.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onMenuItemHover(menu: MenuModel?, item: MenuItem?) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Passes the dismissal on only when a menu-builder callback is set.
     */
    override fun onMenuDismissed(menu: MenuModel?) {
        val actionMenuView = target as ActionMenuView
        val listener = actionMenuView.mMenuBuilderCallback
        if (listener != null) {
            listener.onMenuDismissed(menu)
        }
    }

    /**
     * The window callback is notified only for a root menu when an action bar is present and the
     * delegate is not destroyed; both branches return true.
     */
    override fun onSubMenuOpened(subMenu: MenuModel): Boolean {
        val decorView = target as CompatDelegate
        return if (subMenu === subMenu.getRootMenu() && decorView.hasActionBar) {
            val callback = decorView.window.callback
            if (callback != null && !decorView.destroyed) {
                callback.onMenuOpened(108, subMenu)
            }
            true
        } else {
            true
        }
    }

    /**
     * The index is ignored and the target itself is returned as the item.
     */
    override operator fun get(index: Int): LayoutItem? {
        return target as MeasuredItem
    }

    /**
     * The insets rect is created on first use and then overwritten each time. The top inset
     * becomes paddingTopDefault. The menu's top padding follows it only when the header layout is
     * empty and isBehindStatusBar is set, and is 0 otherwise. For example, a top inset of 63 with
     * an empty header behind the status bar pads the menu by 63.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsState): InsetsState {
        val navView = target as NavigationView
        if (navView.insets == null) {
            navView.insets = Rect()
        }
        val r = navView.insets
        val wrapper = insets.getInsetLeft()
        val current = insets.impl
        r.set(wrapper, insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom())
        val presenter = navView.presenter
        val navigationInset = insets.getInsetTop()
        if (presenter.paddingTopDefault != navigationInset) {
            presenter.paddingTopDefault = navigationInset
            val headerInset = if ((presenter.headerLayout.childCount <= 0) && presenter.isBehindStatusBar) {
                presenter.paddingTopDefault
            } else 0
            presenter.menuView.setPadding(0, headerInset, 0, presenter.menuView.paddingBottom)
        }
        // Bottom padding tracks the bottom inset on every call, even when the top inset is
        // unchanged.
        val header = presenter.menuView
        header.setPadding(0, header.paddingTop, 0, insets.getInsetBottom())
        ViewSupport.dispatchApplyInsets(presenter.headerLayout, insets)
        // Drawing is skipped when the system insets are empty or no inset foreground is set. The
        // system insets are consumed so they do not pass further.
        navView.setWillNotDraw(current.getSystemInsets().equals(InsetValues.EMPTY) || navView.insetForeground == null)
        navView.postInvalidateOnAnimation()
        return current.consumeSystemInsets()
    }

    override val type: Type
        get() = target as Type

    /**
     * Each record is a type byte (0 for String, 1 for ByteArray), then one byte per decimal digit
     * of the payload length holding the digit's value, then -1, then the payload. For example,
     * "hello" gives 0, 5, -1 followed by 5 bytes, and a 12-byte array gives 1, 1, 2, -1 followed
     * by the 12 bytes.
     */
    override fun writeMessage(value: Serializable) {
        // Serializable is either String or ByteArray
        val buffer = target as ByteSink
        if (value is String) {
            val length = value.length.toString()
            val lengthRecord = ByteArray(length.length + 2)
            lengthRecord[0] = 0
            for (i in length.indices) {
                lengthRecord[i + 1] = Character.getNumericValue(length[i]).toByte()
            }
            lengthRecord[length.length + 1] = -1
            // Each char becomes one byte through toByte, so the payload has exactly value.length
            // bytes.
            val data = ByteArray(value.length)
            for (i in data.indices) {
                data[i] = Character.codePointAt(value, i).toByte()
            }
            buffer.write(ByteArrays.concat(arrayOf(lengthRecord, data)))
        } else {
            val count = (value as ByteArray).size.toString()
            val header = ByteArray(count.length + 2)
            header[0] = 1
            for (i in count.indices) {
                header[i + 1] = Character.getNumericValue(count[i]).toByte()
            }
            header[count.length + 1] = -1

            buffer.write(ByteArrays.concat(arrayOf(header, value)))
        }
    }

    /**
     * reset, onEventRecorded, reportLoadError and onAttributeValue do nothing, and findKotlinClass
     * returns null.
     */
    override fun reset() {
    }

    override fun onRequestFailed(request: NetCall?, error: IOException?) {
        (target as RequestEmitter).emit("error", error)
    }

    override fun onCallFailed(call: RestCall, t: Throwable) {
        val continuation = target as Resumable
        continuation.resumeWith(Failures.create(t))
    }

    override fun onEventRecorded(name: SymbolName, classId: ClassRef, entryName: SymbolName) {
    }

    /**
     * The response is stored and its headers are emitted before the outcome. A failed response is
     * reported as an error whose message is the status code. The response is closed in finally, so
     * onSuccess must finish reading it before returning.
     */
    override fun onResponseReceived(request: NetCall?, response: NetResponse) {
        val view = target as RequestEmitter
        view.response = response
        view.emit("responseHeaders", response.headers.toMap())
        try {
            if (response.isSuccessful()) {
                RequestEmitter.onSuccess(view)
            } else {
                view.emit("error", IOException(response.code.toString()))
            }
        } finally {
            response.close()
        }
    }

    /**
     * Runs under the hub's lock. The first suspension after a successful pending result only sets
     * suspendPending and notifies the delegate. A repeat call, or one with no successful result,
     * clears the flag and goes to handleSuspend.
     */
    override fun onConnectionSuspended(cause: Int) {
        val helper = target as ConnectionHub
        val lock = helper.lock
        lock.lock()
        try {
            if (!helper.suspendPending && helper.pendingResult != null && helper.pendingResult!!.isSuccess()) {
                helper.suspendPending = true
                helper.delegate.notifySuspended(cause)
            } else {
                helper.suspendPending = false
                ConnectionHub.handleSuspend(helper, cause)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * The first hint is kept as given, and later hints are merged into it with putAll. A null hint
     * leaves the stored one unchanged. The result is then set to SUCCESS and the hub updated under
     * its lock.
     */
    override fun onConnected(connectionHint: Bundle?) {
        val helper = target as ConnectionHub
        helper.lock.lock()
        try {
            if (helper.connectionHint == null) {
                helper.connectionHint = connectionHint
            } else if (connectionHint != null) {
                helper.connectionHint!!.putAll(connectionHint)
            }
            helper.connectionResult = ConnectionStatus.SUCCESS
            ConnectionHub.update(helper)
        } finally {
            helper.lock.unlock()
        }
    }

    /**
     * Menu providers are asked in order, and the first one that handles the item wins. Only if
     * none does is the toolbar's own click listener asked; with no listener at either level the
     * result is false.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        val actionMenuView = target as ActionMenuView
        val callbacks = actionMenuView.mOnMenuItemClickListener
        if (callbacks == null) {
            return false
        }
        val toolbar = (callbacks as androidx.fragment.app.p_2).d as Toolbar
        val listeners = toolbar.mMenuHostHelper.menuProviders as CopyOnWriteArrayList<*>
        for (listener in listeners) {
            val l = listener as MenuItemHandler
            if (l.handleMenuItem(item)) {
                return true
            }
        }
        val dispatcher = toolbar.mOnMenuItemClickListener
        if (dispatcher != null) {
            return dispatcher.onMenuItemClick(item)
        }
        return false
    }

    /**
     * fileName is ignored, and each call opens the writable database anew.
     */
    override fun prepare(fileName: String): Statement {
        return ConnectionAdapter((target as OpenHelper).openWritable())
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as ItemAdapter).observable.notifyItemRangeMoved(fromPosition, toPosition)
    }

    override fun findKotlinClass(classId: ClassRef, jvmMetadataVersion: SymbolName): ArgumentVisitor? {
        return null
    }

    override fun reportLoadError(name: SymbolName, error: ClassLiteral) {
    }

    /**
     * Uses the same lock-then-update sequence as onConnected, but stores the given state instead
     * of SUCCESS.
     */
    override fun setState(state: ConnectionStatus) {
        val helper = target as ConnectionHub
        helper.lock.lock()
        try {
            helper.connectionResult = state
            ConnectionHub.update(helper)
        } finally {
            helper.lock.unlock()
        }
    }

    override fun onAttributeValue(name: SymbolName, value: Any?) {
    }

    /**
     * The target is not used. The call is enqueued with a CallbackTask of kind 10, and the future
     * is returned at once, before any response arrives.
     */
    override fun createFuture(request: QueuedCall): Any {
        val future = CallFuture(request)
        request.enqueue(CallbackTask(10, future))
        return future
    }

    /**
     * Success depends on the raw response, and a successful body is passed on as is. Any other
     * status resumes with a failure wrapping HttpError.
     */
    override fun onResponseCompleted(call: RestCall, response: HttpRequest) {
        val continuation = target as Resumable
        if (response.raw.isSuccessful()) {
            continuation.resumeWith(response.body)
        } else {
            continuation.resumeWith(Failures.create(HttpError(response)))
        }
    }
}

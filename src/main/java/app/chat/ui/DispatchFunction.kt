/*
 * Bundles three unrelated callbacks behind one two-argument function, picked by kind when the
 * object is built. Kind 0 draws a dimmed overlay for the chat fragment's ComposeView, kind 1
 * reacts to a department chosen on the pre-chat form, and any other kind forwards to
 * ZohoSalesIQ.Chat.c. owner and target carry the objects each kind casts to, while first and
 * second are the call-time arguments, so pairing a kind with the wrong objects fails with a
 * ClassCastException at the first cast. Kind 0 uses ResultFunction(0, fragment) as the overlay's
 * content.
 */
package app.chat.ui

import app.chat.coroutines.ChatActionLambda
import app.dispatch.AppStatusCallback
import app.tasks.DispatchRunnable
import sheet.SheetAction
import app.scopes.IoScope
import app.coroutines.AppDispatchers
import J.A_2
import L.k_2
import L.o_2
import T.h_2
import types.ChatType
import prechat.ChatFormPresenter
import prechat.ChatFormView
import request.ChatRequest
import e0.D_2
import status.AppStatus
import chat.tasks.ChatFragment
import com.zoho.livechat.android.listeners.ConversationListener
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.functions.Function2

class DispatchFunction(val kind: Int, val owner: Any?, val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = owner as ChatFragment
                val overlay = target as ComposeView
                val composer = first as o_2
                val changed = second as Int
                // Only the low two bits of changed matter: bit 0 is passed as is, and the second
                // argument is true unless both bits equal 2, e.g. changed = 2 gives (0, false) and
                // changed = 3 gives (1, true).
                val unchanged = composer.L(changed and 1, (changed and 3) != 2)
                if (!unchanged) {
                    composer.O()
                } else {
                    // showOverlay must hold a non-null Boolean or the cast fails; the branch
                    // chooses the key given to T, and both branches end with q(false) below.
                    val show = (fragment.showOverlay.value as Boolean)
                    if (show) {
                        composer.T(-1174505825)
                        val theme = fragment.g0().theme
                        // The colour is resolved against the theme from the fragment's g0(), then
                        // converted by D_2.b into the fourth argument of A_2.a.
                        val color = overlay.resources.getColor(R.color.livechat_color_white_a20, theme)
                        val bgColor = D_2.b(color)
                        // Kotlin's or does not short-circuit, so both i calls run on every pass,
                        // even when the first already returns true.
                        val inputsChanged = composer.i(overlay) or composer.i(fragment)
                        var next = composer.I()
                        // The SheetAction is rebuilt only when overlay or fragment changed, or
                        // nothing is stored yet (k_2.a). It is then stored with c0, so later passes
                        // reuse the same instance.
                        if (inputsChanged || next === k_2.a) {
                            next = SheetAction(5, overlay, fragment)
                            composer.c0(next)
                        }
                        // The cast holds because the stored value is always the SheetAction built
                        // above or one stored on an earlier pass.
                        val dismiss = next as Function0<Unit>
                        // The overlay's content is ResultFunction kind 0, which draws the
                        // fragment's unread count.
                        val lam = h_2.d(-2057829969, ResultFunction(0, fragment), composer)
                        A_2.a(dismiss, null, null, bgColor, 0L, null, lam, composer, 12582912)
                    } else {
                        composer.T(-1185843114)
                    }
                    composer.q(false)
                }
                return Unit
            }
            1 -> {
                val presenter = owner as ChatFormPresenter
                val formView = target as ChatFormView
                val dept = first as Channel.Department?
                val onDone = second as Function0<Unit>
                if (dept == null) {
                    onDone()
                } else {
                    val online = dept.isOnline()
                    // True when the current status does not match the department's availability
                    val statusChanged: Boolean
                    // isOnline() is compared with true, so a null result is treated as offline.
                    if (online == true) {
                        val status = presenter.appStatus
                        // For example, an online department while appStatus is Offline gives
                        // statusChanged = true, while Online or CallOnline gives false.
                        statusChanged = !(status == AppStatus.Online || status == AppStatus.CallOnline)
                    } else {
                        val status = presenter.appStatus
                        statusChanged = !(status == AppStatus.Offline || status == AppStatus.CallOffline)
                    }
                    val isTarget = dept.isOnline() == true
                    // statusVal is what gets stored on the presenter or checked against
                    // pendingStatuses below, whichever branch runs.
                    val statusVal = presenter.getAppStatus(isTarget)
                    // When no change is needed, the status is stored, the department applied, a
                    // task carrying the saved question is queued on the background executor, the
                    // form refreshed, and onDone called at once.
                    if (!statusChanged) {
                        presenter.appStatus = statusVal
                        presenter.applyDepartment(formView, dept)
                        val question = presenter.prefs.getString("question", null)
                        val task = DispatchRunnable(6, presenter, dept, question)
                        LiveChatUtil.submitTaskToExecutorServiceSafely(task)
                        presenter.refresh()
                        onDone()

                    } else if (!presenter.pendingStatuses.contains(statusVal)) {
                        var role = ChatType.Chat
                        val isCall = presenter.isCall
                        if (isCall) {
                            role = ChatType.Call
                        }
                        val vm = presenter.preChatFormViewModel
                        val callback = AppStatusCallback(presenter, statusVal, formView, dept, onDone, 1)
                        val ioScope = IoScope.scope
                        val callbackLam = ChatActionLambda(vm, role, statusVal, callback, null, 16)
                        AppDispatchers.launch(ioScope, null, null, callbackLam, 3)

                    } else {
                        // With statusVal already pending, the same immediate steps as the
                        // unchanged case run, so this path does not launch the coroutine again.
                        presenter.appStatus = statusVal
                        presenter.applyDepartment(formView, dept)
                        val question = presenter.prefs.getString("question", null)
                        val task = DispatchRunnable(6, presenter, dept, question)
                        LiveChatUtil.submitTaskToExecutorServiceSafely(task)
                        presenter.refresh()
                        onDone()

                    }
                }
                // Kind 1 returns null, unlike the Unit returned by kind 0.
                return null
            }
            else -> {
                // Any kind other than 0 or 1 lands here; the four values are cast and passed
                // straight through, first and second may be null, and the call's result is
                // returned unchanged.
                return ZohoSalesIQ.Chat.c(owner as ChatRequest, target as ConversationListener, first as Boolean?, second as String?)
            }
        }
    }
}

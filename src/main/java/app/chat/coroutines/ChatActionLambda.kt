/*
 * Packs many unrelated coroutine bodies into one suspendable two-argument function, and the
 * integer `variant` fixed at construction picks which body runs. Captured arguments live in the
 * four untyped slots `first` to `fourth`, and several bodies overwrite those slots to carry values
 * across a suspension, while `label` records where a suspended body resumes. A call to invoke goes
 * through create, which copies the captured slots into a fresh instance and stores the invocation
 * argument in the slot its body reads, and then runs invokeSuspend on that copy. invokeSuspend
 * either finishes inline or sets `label`, parks the values it needs and returns
 * COROUTINE_SUSPENDED, to be re-entered later with the resumed result. The bodies cover article
 * rating and status, gestures and scrolling, call connection and ICE candidate sending, flow
 * sharing, locking, worker foreground setup, chat reconnection, visitor data, snackbar display and
 * scroll capture.
 */
package app.chat.coroutines

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ScrollCaptureSession
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.U_2
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.Worker
import androidx.work.impl.model.WorkSpec
import app.banner.StatusLambda
import app.blocks.TaskLambda
import app.call.CallApi
import app.call.CallSession
import app.call.CallSettings
import app.call.ConnectLambda
import app.callresult.CallFailure
import app.callresult.CallResult
import app.callresult.CallSuccess
import app.calls.CallHelper
import app.calltags.ScopeTags
import app.chatsync.SyncReason
import app.chatview.ReconnectCoordinator
import app.concurrent.CancelFuture
import app.concurrent.DirectExecutor
import app.concurrent.Uninterruptibles
import app.convs.ConversationLoadLambda
import app.coordination.BlockRunner
import app.coordination.ChatLocks
import app.coroutines.Builders
import app.coroutines.CancellableResume
import app.coroutines.DeferredValue
import app.coroutines.JobHandle
import app.coroutines.Scope
import app.dimens.Dimens
import app.fab.FabHolder
import app.feedback.FeedbackHandler
import app.flow.DataFlow
import app.flow.EachFlow
import app.flow.FlowSink
import app.flow.Flows
import app.flow.ShareCommand
import app.flow.ShareStart
import app.flow.ShareStrategy
import app.flow.SharedSink
import app.flowbuild.BlockFlow
import app.flowimpl.SharedFlowBase
import app.geometry.IntBox
import app.gesturecallbacks.GestureCallback
import app.gestures.FabRunnable
import app.gestures.GestureConfig
import app.gestures.GestureLambda
import app.gestures.PressLambda
import app.gestures.StateSetter
import app.graphics.RectConversions
import app.input.InputController
import app.input.InputState
import app.internal.MainLoader
import app.internal.ThreadValueElement
import app.jobs.LockedTask
import app.json.JsonFormats
import app.jsonwriter.CharArrayPools
import app.jsonwriter.JsonEncoding
import app.jsonwriter.JsonStringWriter
import app.jwt.JwtAuthenticator
import app.jwtconfig.JwtOptions
import app.kbevents.ArticleEvents
import app.kbevents.ArticleReaction
import app.kbrating.ArticleRating
import app.kbrepo.ArticleRepository
import app.kbusecases.ArticleActions
import app.kbusecases.ArticleQueries
import app.launcher.LauncherConfig
import app.launcher.LauncherManager
import app.listeners.ClickAction
import app.logging.LogPriority
import app.logging.StatusObserver
import app.logging.StreamLog
import app.markers.Intercepts
import app.markers.SuspendState
import app.messages.MessageCollector
import app.messages.MessageFlowMapper
import app.messages.MessagesRepository
import app.mutation.ActiveMutation
import app.numbers.Numbers
import app.outcome.NoMatchException
import app.outcome.NothingValueException
import app.outcome.Outcome
import app.peerlabels.PeerLabels
import app.peers.PeerTypes
import app.pointer.PointerSupport
import app.pointerinput.PointerScope
import app.prechat.PreChatForm
import app.prechatmsg.PreChatAnswer
import app.prechatui.PreChatResultLambda
import app.predicates.CountLambda
import app.prefs.Preferences
import app.resume.Resumable
import app.room.Database
import app.room.TransactionMarker
import app.rtc.PeerConnectionKind
import app.runtime.RuntimeSupport
import app.safecall.SafeCallLambda
import app.scheduling.IoScheduler
import app.scroll.AnimationState
import app.scroll.GestureLoopLambda
import app.scroll.PointerHandler
import app.scroll.ScrollNode
import app.scroll.ScrollSpec
import app.scrollcapture.ScrollCaptureHelper
import app.serial.ValueSerializer
import app.session.SessionState
import app.sfu.SfuConnection
import app.sfu.StateEachLambda
import app.snackbar.AnchorListener
import app.snackbar.SnackbarBar
import app.state.MutableValue
import app.style.Backgrounds
import app.suspend.SuspendBlock
import app.sync.SuspendLock
import app.sync.SuspendLockImpl
import app.tasks.ErrorLambda
import app.tasks.SfuSendLambda
import app.textutil.Texts
import app.theme.ThemedContext
import app.uiresult.UiResult
import app.videodispatch.VideoDispatchers
import app.visitor.VisitorField
import app.visitoremail.VisitorEmail
import app.visitorinfo.VisitorInfoHandler
import app.visitors.Visitors
import app.workupdate.ForegroundSetter
import app.workutil.FutureAwait
import app.workutil.FutureResumeListener
import app.workutil.SuccessAction
import com.apps.project5.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel
import com.zoho.livechat.android.modules.jwt.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import io.getstream.video.android.core.model.IceCandidate
import io.getstream.video.android.core.notifications.internal.service.CallService
import io.getstream.video.android.model.StreamCallId
import java.util.Arrays
import java.util.Hashtable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import stream.video.sfu.models.ICETrickle

// Variant 14's conversations callback takes one argument (app.chat.ui.ResultFunction is a two-argument function).
private typealias ResultFunction = (Any?) -> Any?

@Suppress("UNCHECKED_CAST")
class ChatActionLambda : SuspendBlock, Function2<Any?, Resumable?, Any?> {
    // Selects which body create and invokeSuspend run, and is set once in a constructor. Values 0
    // to 26 have their own branch, and any other value runs the scroll-capture body, which create
    // rebuilds with variant 27.
    val variant: Int
    // Captured-argument slot whose meaning depends on variant. Variants 11 and 13 rewrite it
    // during a run so that a value outlives a suspension.
    var first: Any? = null
    // The only slot declared val. It is assigned in constructors and only read by the bodies, so
    // anything a body must keep across a suspension goes into one of the other three slots.
    val fourth: Any?
    var second: Any? = null
    // For many variants create stores the invoke argument here, such as a Scope, flow sink,
    // pointer scope or share command. Bodies then reuse the slot to park responses, callbacks,
    // locks or continuations across a suspension.
    var third: Any? = null
    // Resume point of the current body. It is 0 on first entry and is set just before each
    // suspending call, so that re-entry picks the matching stage. Each body throws
    // IllegalStateException for values it does not handle. Variant 22 instead stores the snackbar
    // duration here.
    var label: Int = 0

    // Builds the variant 14 body, with the callback in first, the view model in fourth and the
    // text in second. This leaves third free to hold the callback while the load suspends.
    constructor(
        resultFunction: ResultFunction,
        model: ConversationsViewModel,
        text: String,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 14
        first = resultFunction
        fourth = model
        second = text
    }

    // Runs the block in fourth inside a transaction context and then resumes the continuation in
    // first with the block's result. On first entry the context is the scope's interceptor plus a
    // TransactionMarker and a ThreadValueElement, the latter keyed by the marker's identity hash
    // and the database's transactionIds. On re-entry with label 1 the continuation is restored
    // from third and the resumed value is forwarded.
    private fun resumeInTransaction(result: Any?): Any? {
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        var value = result
        val continuation: Resumable
        // Label 1 means withContext suspended earlier, and third then holds the continuation that
        // was saved before that call.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            continuation = third as Resumable
            RuntimeSupport.throwOnFailure(result)
        } else {
            RuntimeSupport.throwOnFailure(result)
            // The !! makes a scope without a ContinuationInterceptor fail with
            // NullPointerException before any block runs.
            val interceptor = (third as Scope).coroutineContext[ContinuationInterceptor.Key]!!
            val database = second as Database
            val transaction = TransactionMarker(interceptor)
            val transactionIds = database.transactionIds
            val threadElement = ThreadValueElement(System.identityHashCode(transaction), transactionIds)
            val context = (interceptor + transaction) + threadElement
            // The Scope in `third` is read before `third = continuation` below overwrites it;
            // swapping these steps would lose the context source.
            continuation = first as CancellableResume
            val block = fourth as TaskLambda
            // Third now holds the continuation, so the label 1 path can reach it after withContext
            // suspends.
            third = continuation
            label = 1
            value = Builders.withContext(context, block, this)
            if (value === suspended) {
                return suspended
            }
        }
        // Both paths end here. The block's result goes to the continuation whether it was returned
        // inline or delivered on resume, and this body then returns Unit.
        continuation.resumeWith(value)
        return Unit
    }

    // Starts sharing the upstream flow in second into the shared flow in first, following the
    // strategy in third. Eagerly collects at once (label 1). Lazily waits on the subscription
    // count (label 2) and then collects (label 3). Any other strategy turns its commands into
    // variant 18 bodies that run through collectLatest (label 4).
    private fun runFlowCollect(result: Any?): Any? {
        val upstream = second as DataFlow
        val shared = first as SharedFlowBase
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            // Resumed after the eager collect. As with labels 3 and 4 below, nothing is left to do
            // except rethrow a failure.
            if (label == 1) {
                RuntimeSupport.throwOnFailure(result)
                return Unit
            }
            if (label != 2) {
                if (label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                RuntimeSupport.throwOnFailure(result)
                return Unit
            }
            // Label 2 means the wait for subscribers finished, so control falls through to the
            // collect below.
            RuntimeSupport.throwOnFailure(result)
        } else {
            RuntimeSupport.throwOnFailure(result)
            val started = third as ShareStrategy
            // Strategies are compared by identity with the two ShareStart values, and any other
            // object is treated as a custom strategy.
            if (started === ShareStart.eagerly) {
                label = 1
                if (upstream.collect(shared as FlowSink, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            if (started !== ShareStart.lazily) {
                // distinctUntilChanged drops a command equal to the previous one, so the same
                // command arriving twice in a row does not restart the variant 18 body.
                val commands = Flows.distinctUntilChanged(started.command(shared.subscriptionCount()))
                // Template lambda with no completion. For each command, create copies its slots
                // and places the command in third for dispatchOrdinal.
                val action = ChatActionLambda(upstream, shared as SharedSink, fourth, null)
                label = 4
                if (Flows.collectLatest(commands, action, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Lazy start waits for the first subscriber before collecting.
            val count = shared.subscriptionCount()
            val predicate = CountLambda(2, null, 5)
            label = 2
            if (Flows.first(count, predicate, this) === suspended) {
                return suspended
            }
        }
        // Set before collecting, so a resume after the collect suspends lands in the finishing
        // branch.
        label = 3
        if (upstream.collect(shared as FlowSink, this) === suspended) {
            return suspended
        }
        return Unit
    }

    // Handles one ShareCommand from third according to its ordinal. Ordinal 0 collects the
    // upstream in second into the shared flow in first and suspends with label 1. Ordinal 1 does
    // nothing. Ordinal 2 resets the replay cache when fourth is Flows.NO_VALUE and otherwise
    // passes fourth to tryEmit. Any other ordinal throws NoMatchException.
    private fun dispatchOrdinal(result: Any?): Any? {
        val shared = first as SharedFlowBase
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeSupport.throwOnFailure(result)
        } else {
            RuntimeSupport.throwOnFailure(result)
            val ordinal = (third as ShareCommand).ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoMatchException(0)
                    }
                    val noValue = Flows.NO_VALUE
                    val initial = fourth
                    // This is an identity check against the NO_VALUE marker. An ordinary initial
                    // value such as an empty list is emitted, and only the marker itself clears
                    // the replay cache.
                    if (initial === noValue) {
                        (shared as SharedSink).resetReplayCache()
                    } else {
                        (shared as SharedSink).tryEmit(initial)
                    }
                }
            } else {
                val upstream = second as DataFlow
                label = 1
                // A resume with label 1 only rethrows a failure and then returns Unit.
                if (upstream.collect(shared as FlowSink, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    // Calls JwtAuthenticator.authenticate with the auth from third and the options from second,
    // then acts on the SalesIQResult. When d() is true, the success action in first runs. When d()
    // is false and the error code is anything but 6301, it removes the stored screen name, app id
    // and channel, marks embedding as not allowed, clears SessionState.embedAllowed and resets the
    // launcher.
    private fun syncSalesIqAuth(result: Any?): Any? {
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeSupport.throwOnFailure(result)
            outcome = result
        } else {
            RuntimeSupport.throwOnFailure(result)
            val auth = third as SalesIQJWTAuth
            val options = second as JwtOptions
            label = 1
            outcome = JwtAuthenticator.authenticate(auth, options, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val response = outcome as SalesIQResult<*>
        val onSuccess = first as SuccessAction
        if (response.d()) {
            response.b()
            onSuccess.invoke()
        }
        if (!response.d()) {
            val error = response.c() as SalesIQResult.Error
            val code = error.b
            // A null code becomes -1, so a missing code also clears the settings. For example,
            // code 401 clears them, while only 6301 leaves them untouched.
            if ((code ?: -1) != 6301) {
                val editor = Preferences.get().edit()
                editor.remove("screenname")
                editor.remove("app_id")
                editor.remove("android_channel")
                editor.putBoolean("embednotallowed", true)
                editor.apply()
                SessionState.embedAllowed = false
                LauncherManager.reset()
            }
        }
        return Unit
    }

    // Builds a request from the StreamCallId's type and id in first, using the API in second, and
    // executes it. On a CallFailure it logs at ERROR through the logger that the service's b()
    // returns, then calls the service's h(). A success returns Unit with no further action.
    private fun updateCallState(result: Any?): Any? {
        val callId = first as StreamCallId
        val service = fourth as CallService
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeSupport.throwOnFailure(result)
            outcome = result
        } else {
            RuntimeSupport.throwOnFailure(result)
            val scope = third as Scope
            val api = second as CallApi
            val type = callId.type
            val id = callId.id
            // Second is cast to CallSession to build the request, so an API of any other type
            // fails here with ClassCastException.
            val request = (api as CallSession).request(type, id)
            // Reassigns the same scope, and the label 1 path does not read third again.
            third = scope
            label = 1
            outcome = request.execute(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val callResult = outcome as CallResult
        if (callResult is CallFailure) {
            val error = callResult.errorOrNull()
            // logged is Unit when the failure carries an error and null otherwise, which selects
            // the fallback message below.
            val logged: Unit?
            if (error != null) {
                val logger = service.b()
                val validator = logger.validator
                val tag = logger.tag
                val priority = LogPriority.ERROR
                // Each log line is written only when the validator accepts ERROR for the logger's
                // tag.
                if (validator.isLoggable(priority, tag)) {
                    logger.output.log(priority, tag, error.message(), null)
                }
                logged = Unit
            } else {
                logged = null
            }
            if (logged == null) {
                val logger = service.b()
                val validator = logger.validator
                val tag = logger.tag
                val priority = LogPriority.ERROR
                if (validator.isLoggable(priority, tag)) {
                    logger.output.log(priority, tag, "Failed to update call.", null)
                }
            }
            // Runs after logging on every failure, whether or not an error object was present.
            service.h()
            return Unit
        }
        return Unit
    }

    // Builds and shows a styled snackbar on the view in second, using the duration held in label,
    // the optional anchor view in first and the optional icon in fourth. It does not suspend. Any
    // Throwable thrown while building or showing becomes a failure value that is logged through
    // LiveChatUtil, and the method returns Unit either way.
    private fun showSnackbar(result: Any?): Any? {
        RuntimeSupport.throwOnFailure(result)
        val view = second as View
        // This body never suspends, so label is free to carry the duration that was given to the
        // constructor and copied by create.
        val duration = label
        val anchorView = first as View?
        val outcome: Any? = try {
            // The themed context supplies only colors and their theme. The icon's ImageView below
            // is created with the plain view context.
            val context = ThemedContext(view.context, ZohoSalesIQ.getStyleForCurrentThemeMode())
            val snackbar = SnackbarBar.make(view, duration)
            val layout = snackbar.view
            if (anchorView != null) {
                // Any listener already attached to the snackbar is detached before the new one is
                // stored, so the snackbar follows one anchor at a time.
                val previous = snackbar.anchorListener
                previous?.detach()
                val listener = AnchorListener(snackbar, anchorView)
                // The global-layout listener is registered right away only for an anchor that is
                // already in a window. The attach-state listener is added in both cases.
                if (anchorView.isAttachedToWindow) {
                    anchorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
                anchorView.addOnAttachStateChangeListener(listener)
                snackbar.anchorListener = listener
            }
            // Set to 1 when fourth holds an icon and to 0 when it is null.
            var hasIcon = 1
            layout.setAnimationMode(1)
            val icon = fourth
            if (icon == null) {
                hasIcon = 0
            }
            val iconSize = Dimens.dp(24)
            val margin = Dimens.dp(16)
            val cornerRadius = Dimens.dpFloat(4)
            // Worked value: with an icon, the text's end padding is dp(16) + dp(24) + dp(16), the
            // icon space plus the margin. Without an icon, iconSpace is replaced by null before
            // orZero and only the margin term remains.
            val iconSpace: Int? = margin + iconSize
            // Leave room for the icon on the end side when one is shown.
            val endPadding = Numbers.orZero(if (hasIcon == 0) null else iconSpace) + margin
            val color = context.resources.getColor(R.color.chat_banner_background, context.theme)
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            // Uses the same margin on all four sides, and the params are assigned back so the
            // change takes effect.
            params.setMargins(margin, margin, margin, margin)
            layout.layoutParams = params
            // The layout's own padding is cleared, and the text padding set below provides the
            // spacing instead.
            layout.setPadding(0, 0, 0, 0)
            Backgrounds.setRoundedBackground(layout, Dimens.dp(8), color, 28)
            val text = layout.findViewById<TextView>(R.id.text)
            text.setTextColor(context.resources.getColor(R.color.chat_banner_text, context.theme))
            text.typeface = Preferences.fonts().regular
            text.setPadding(margin, 0, endPadding, 0)
            if (hasIcon != 0) {
                val iconView = ImageView(view.context)
                // A non-Drawable icon still adds a clickable ImageView with the rounded
                // background, just without an image.
                if (icon is Drawable) {
                    iconView.setImageDrawable(icon)
                }
                iconView.setOnClickListener(ClickAction(8, snackbar))
                // Eight radius entries, all set to cornerRadius, are passed as the per-corner
                // radius array.
                val radii = FloatArray(8)
                Arrays.fill(radii, 0, 8, cornerRadius)
                Backgrounds.setCornerBackground(iconView, color, radii, null, 0, 28)
                val iconParams = FrameLayout.LayoutParams(iconSize, iconSize)
                // Pins the icon to the end and centers it vertically, inside the end padding
                // reserved for it on the text.
                iconParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                iconParams.marginEnd = Dimens.dp(16)
                layout.addView(iconView, iconParams)
            }
            snackbar.show()
            Unit
        } catch (e: Throwable) {
            RuntimeSupport.createFailure(e)
        }
        // Only a failure value carries an exception. A snackbar that was shown yields Unit, and
        // nothing is logged.
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            LiveChatUtil.log(error)
        }
        return Unit
    }

    // Fetches the status of the article id in second through the repository of
    // ArticleEvents.useCases. When the response's d() is true, a StatusLambda for the observer in
    // first runs on MainLoader.dispatcher (label 2). When d() is false, an ErrorLambda for the
    // handler in fourth runs there instead (label 3).
    private fun fetchArticleStatus(result: Any?): Any? {
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        var outcome: Any? = result
        lateinit var response: SalesIQResult<*>
        // True only when a fresh response has come back, either inline on label 0 or on resume
        // with label 1. Label 2 restores the response from third and skips straight to the error
        // check.
        var fetched = false
        when (label) {
            0 -> {
                RuntimeSupport.throwOnFailure(result)
                val queries = ArticleEvents.useCases.value as ArticleQueries
                val articleId = second as String
                label = 1
                outcome = (queries.repository as ArticleRepository).fetchStatus(articleId, this)
                if (outcome === suspended) {
                    return suspended
                }
                fetched = true
            }
            1 -> {
                RuntimeSupport.throwOnFailure(result)
                fetched = true
            }
            2 -> {
                response = third as SalesIQResult<*>
                RuntimeSupport.throwOnFailure(result)
            }
            // Resumed after the error block, so nothing is left to do.
            3 -> {
                RuntimeSupport.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (fetched) {
            response = outcome as SalesIQResult<*>
            val observer = first as StatusObserver
            if (response.d()) {
                response.b()
                val block = StatusLambda(observer, null, 18)
                // The response is parked in `third` because the local does not survive the
                // suspension, and the check below still needs it.
                third = response
                label = 2
                if (Builders.withContext(MainLoader.dispatcher, block, this) === suspended) {
                    return suspended
                }
            }
        }
        // Reached after the success block, or directly when d() is false. Because the check is
        // repeated, a response with d() true skips the error block.
        val handler = fourth as FeedbackHandler
        if (!response.d()) {
            val error = response.c() as SalesIQResult.Error
            val block = ErrorLambda(handler, error, null, 26)
            // The response is parked here as on the success path, although a label 3 resume does
            // not read it.
            third = response
            label = 3
            if (Builders.withContext(MainLoader.dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Marks the scroll node as animating and runs a GestureLambda under the node's scroll lock.
    // The lambda is built from the animation state in first, the node, the spec in fourth and the
    // current job. After a normal finish requests.G() runs. Then animating and trackingFocus are
    // reset and requests.u is called, with the CancellationException when cancelled and with null
    // otherwise.
    private fun runScrollAnimation(result: Any?): Any? {
        val node = second as ScrollNode
        val requests = node.requests
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The job from the scope in third is needed only to build the block on first entry, and a
        // resume with label 1 does not read it.
        lateinit var job: JobHandle
        if (label == 0) {
            RuntimeSupport.throwOnFailure(result)
            job = Builders.job((third as Scope).coroutineContext)
        }
        // The catch clauses and the tail below repeat the same cleanup, so the node flags are
        // reset whether the scroll finishes, is cancelled or throws.
        try {
            if (label != 0) {
                RuntimeSupport.throwOnFailure(result)
            } else {
                node.animating = true
                val lock = node.scrollLock
                val block = GestureLambda(first as AnimationState, node, fourth as ScrollSpec, job, null, 10)
                label = 1
                if (lock.scroll(1, block, this) === suspended) {
                    return suspended
                }
            }
            requests.G()
        } catch (e: CancellationException) {
            node.animating = false
            requests.u(e)
            node.trackingFocus = false
            throw e
        } catch (e: Throwable) {
            node.animating = false
            requests.u(null)
            node.trackingFocus = false
            throw e
        }
        node.animating = false
        requests.u(null)
        node.trackingFocus = false
        return Unit
    }

    // Wraps the pointer scope in second in a PointerHandler and builds a GestureLoopLambda from
    // the scope in third, the callback in first and the config in fourth. It runs the loop through
    // PointerSupport.runGestures, and a resume with label 1 just returns Unit.
    private fun runGestureLoop(result: Any?): Any? {
        val pointerScope = second as PointerScope
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeSupport.throwOnFailure(result)
        } else {
            RuntimeSupport.throwOnFailure(result)
            val scope = third as Scope
            val handler = PointerHandler(pointerScope)
            val loop = GestureLoopLambda(scope, first as GestureCallback, fourth as GestureConfig, handler, null)
            label = 1
            if (PointerSupport.runGestures(pointerScope, loop, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Returns a fresh instance carrying the same captured slots, so each invocation runs its own
    // copy of the body. The invoke argument goes into third for most variants, into second for
    // variant 3 and into first for variant 13. Variants such as 0, 5, 6, 7, 9, 10, 11, 14, 15, 16,
    // 19, 20, 23 and 24 ignore it.
    override fun create(completion: Resumable?, value: Any?): Resumable {
        when (variant) {
            // Copies all four slots, so third keeps the value captured in the template rather than
            // the invoke argument.
            0 -> return ChatActionLambda(third, second, first, fourth, completion, 0)
            1 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 1)
                lambda.third = value
                return lambda
            }
            2 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 2)
                lambda.third = value
                return lambda
            }
            3 -> {
                // The variant 3 body reads its scope from second, so the invoke argument goes
                // there.
                val lambda = ChatActionLambda(first as CallSession, fourth as CallSettings, completion)
                lambda.second = value
                return lambda
            }
            4 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 4)
                lambda.third = value
                return lambda
            }
            5 -> return ChatActionLambda(
                third as SfuConnection,
                first as LinkedHashMap<*, *>,
                fourth as Map<*, *>,
                second as String,
                completion,
            )
            6 -> return ChatActionLambda(third, second, first, fourth, completion, 6)
            7 -> return ChatActionLambda(
                third as SalesIQChat,
                first as ReconnectCoordinator,
                second as String,
                fourth as ConversationResponse,
                completion,
            )
            8 -> {
                // The constructor's parameter order differs from the slot order: fourth is the
                // model, second the request key and first the chat id.
                val lambda = ChatActionLambda(completion, fourth as ChatViewModel, second as String, first as String)
                lambda.third = value
                return lambda
            }
            9 -> return ChatActionLambda(third, second, first, fourth, completion, 9)
            10 -> return ChatActionLambda(second, first, fourth, completion, 10)
            11 -> {
                val data = third as Hashtable<*, *>
                // Copies only the data table from third and the handler from fourth.
                return ChatActionLambda(completion, fourth as VisitorInfoHandler, data)
            }
            12 -> {
                val lambda = ChatActionLambda(
                    second as Function1<Any?, Any?>,
                    first as AtomicReference<Any?>,
                    fourth as Function2<Any?, Any?, Any?>,
                    completion,
                )
                lambda.third = value
                return lambda
            }
            13 -> {
                // First receives the invoke argument, which the variant 13 body reads as its
                // Scope.
                val lambda = ChatActionLambda(fourth as LockedTask, completion)
                lambda.first = value
                return lambda
            }
            14 -> return ChatActionLambda(
                first as ResultFunction,
                fourth as ConversationsViewModel,
                second as String,
                completion,
            )
            15 -> return ChatActionLambda(first as SuspendLockImpl, fourth as Function2<Any?, Any?, Any?>, completion)
            16 -> return ChatActionLambda(third, second, first, fourth, completion, 16)
            17 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 17)
                lambda.third = value
                return lambda
            }
            18 -> {
                val lambda = ChatActionLambda(second as DataFlow, first as SharedSink, fourth, completion)
                lambda.third = value
                return lambda
            }
            19 -> return ChatActionLambda(
                third as ShareStrategy,
                second as DataFlow,
                first as SharedSink,
                fourth,
                completion,
            )
            20 -> return ChatActionLambda(third, second, first, fourth, completion, 20)
            21 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 21)
                lambda.third = value
                return lambda
            }
            22 -> {
                // The current label is passed as the duration. This works because showSnackbar
                // does not write label.
                val lambda = ChatActionLambda(second as View, label, first as View?, fourth, completion)
                lambda.third = value
                return lambda
            }
            23 -> return ChatActionLambda(third, second, first, fourth, completion, 23)
            24 -> return ChatActionLambda(second, first, fourth, completion, 24)
            25 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 25)
                lambda.third = value
                return lambda
            }
            26 -> {
                val lambda = ChatActionLambda(second, first, fourth, completion, 26)
                lambda.third = value
                return lambda
            }
            else -> return ChatActionLambda(third, second, first, fourth, completion, 27)
        }
    }

    // For variant 2 it runs the body but reports COROUTINE_SUSPENDED. That body has no normal
    // completion and ends by throwing NothingValueException. Every other variant returns the
    // body's own result, which may be Unit, a value or COROUTINE_SUSPENDED.
    override fun invoke(value: Any?, completion: Resumable?): Any? {
        val lambda = create(completion, value) as ChatActionLambda
        if (variant == 2) {
            lambda.invokeSuspend(Unit)
            return SuspendState.COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Unit)
    }

    // Dispatches on variant. Each body first passes the resumed result to throwOnFailure, so a
    // failed suspending call rethrows here, and then continues from the stage named by label.
    // Bodies 17 to 22 and 24 to 26 are in the private methods above.
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Rates the article in second with the rating in fourth and the source id in first,
            // through the ArticleActions repository of the view model in third. When the
            // response's d() is true and the rating is Liked or Disliked,
            // ArticleEvents.updateReaction publishes the matching reaction for the article.
            0 -> {
                val rating = fourth as ArticleRating
                val articleId = second as String
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val actions = (third as ArticleViewModel).c.value as ArticleActions
                    val sourceId = first as String
                    label = 1
                    outcome = (actions.repository as ArticleRepository).rate(articleId, sourceId, rating, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as SalesIQResult<*>
                if (response.d()) {
                    response.b()
                    // Worked case: Liked maps to ArticleReaction.Liked and Disliked to
                    // ArticleReaction.Disliked. Any other rating updates nothing.
                    when (rating) {
                        ArticleRating.Liked, ArticleRating.Disliked ->
                            ArticleEvents.updateReaction(
                                if (rating == ArticleRating.Liked) ArticleReaction.Liked else ArticleReaction.Disliked,
                                articleId,
                            )
                        else -> {}
                    }
                }
                return Unit
            }
            // Runs a press gesture in a child scope. A PressLambda bound to the scope in second
            // and the pressed state in first, and a StateSetter for the state in fourth, are
            // combined in a GestureLambda with a PointerHandler for the pointer scope in third.
            1 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val pointerScope = third as PointerScope
                    val scope = second as Scope
                    val pressed = first as MutableValue
                    val press = PressLambda(scope, pressed, null)
                    val target = fourth as MutableValue
                    val setter = StateSetter(target, 1)
                    label = 1
                    val handler = PointerHandler(pointerScope)
                    val outcome = Builders.coroutineScope(GestureLambda(pointerScope, press, setter, handler, null), this)
                    // A result other than COROUTINE_SUSPENDED counts as Unit, so only a real
                    // suspension returns early.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs a GestureLambda inside Builders.coroutineScope. It is built from the session in
            // third, the event callback in second, the input controller in first and the input
            // state in fourth.
            2 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val session = third as U_2
                    val onEvent = second as Function1<Any?, Any?>
                    val controller = first as InputController
                    val state = fourth as InputState
                    val block = GestureLambda(session, onEvent, controller, state, null, 3)
                    label = 1
                    if (Builders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the scope returns, on either path. This body has no normal result,
                // which is why invoke reports COROUTINE_SUSPENDED for variant 2.
                throw NothingValueException(0)
            }
            // Connects the call session in first. It starts ConnectLambda with Builders.async in
            // the session's scope (label 1), awaits the deferred (label 2) and, when the settings
            // in fourth enable it, waits for session.awaitReady (label 3). A CallSuccess is logged
            // with its value as the duration and a CallFailure with its error message. Anything
            // thrown is caught and logged, all at DEBUG under the scope's tag.
            3 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                // Labels 0 to 3 are valid. The stages below run in order, and each one falls
                // through to the next once its value is available.
                if (label < 0 || label > 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With label 3 the result was parked in third before awaitReady suspended, so it
                // is restored here.
                var outcome: CallResult? = if (label == 3) third as CallResult else null
                if (label == 0) {
                    RuntimeSupport.throwOnFailure(result)
                }
                val scope = second as Scope
                try {
                    var value: Any? = result
                    if (label != 0) {
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        val session = first as CallSession
                        // Second is rewritten with the same scope before each suspension, and the
                        // body reads it back only into the local.
                        second = scope
                        label = 1
                        value = Builders.async(session.scope, ConnectLambda(session, null), 3)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // After a label 1 resume or an inline async call, value holds the Deferred to
                    // await.
                    if (label == 1) {
                        val deferred = value as DeferredValue
                        second = scope
                        label = 2
                        value = deferred.await(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // outcome is taken from value here only on label 2, because label 3 has
                    // already restored it.
                    if (label == 2) {
                        outcome = value as CallResult
                        if ((fourth as CallSettings).options.enabled) {
                            val session = first as CallSession
                            second = scope
                            third = outcome
                            label = 3
                            if (session.awaitReady() === suspended) {
                                return suspended
                            }
                        }
                    }
                    if (outcome is CallSuccess) {
                        (outcome.value as Number).toLong()
                        val priority = LogPriority.DEBUG
                        val tag = ScopeTags.tagOf(scope)
                        if (StreamLog.validator.isLoggable(priority, tag)) {
                            StreamLog.logger.log(
                                priority,
                                tag,
                                "Connection succeeded! (duration: " + outcome.value + ")",
                                null,
                            )
                        }
                    } else if (outcome !is CallFailure) {
                        // A result that is neither a success nor a failure throws
                        // NoMatchException, which the catch below logs like any other error.
                        throw NoMatchException(0)
                    }
                    if (outcome !is CallSuccess) {
                        if (outcome !is CallFailure) {
                            throw NoMatchException(0)
                        }
                        val error = outcome.error
                        val priority = LogPriority.DEBUG
                        val tag = ScopeTags.tagOf(scope)
                        if (StreamLog.validator.isLoggable(priority, tag)) {
                            StreamLog.logger.log(priority, tag, error.message(), null)
                        }
                    }
                } catch (e: Throwable) {
                    val priority = LogPriority.DEBUG
                    val tag = ScopeTags.tagOf(scope)
                    if (StreamLog.validator.isLoggable(priority, tag)) {
                        val logger = StreamLog.logger
                        val message = e.message
                        logger.log(priority, tag, message ?: "", null)
                    }
                }
                return Unit
            }
            // Sends an ICE candidate over the SFU connection in second and emits the outcome to
            // the flow sink in third. The candidate in fourth is logged, serialized to JSON and
            // wrapped in an ICETrickle with the connection's session id and the peer type of the
            // connection kind in first. The trickle is sent through SfuSendLambda inside
            // SafeCallLambda on the connection's scope context (label 1), and the result's
            // getOrNull() is emitted to the sink (label 2).
            4 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val sink: FlowSink
                val sent: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        RuntimeSupport.throwOnFailure(result)
                        return Unit
                    }
                    // On label 1 the sink was parked in third, and the send result arrives as
                    // result.
                    sink = third as FlowSink
                    RuntimeSupport.throwOnFailure(result)
                    sent = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    sink = third as FlowSink
                    val logger = (second as SfuConnection).logger()
                    val kind = first as PeerConnectionKind
                    val candidate = fourth as IceCandidate
                    val debug = LogPriority.DEBUG
                    if (logger.validator.isLoggable(debug, logger.tag)) {
                        logger.output.log(
                            debug,
                            logger.tag,
                            "[sendIceCandidate] #sfu; #" + PeerLabels.label(kind) + "; candidate: " + candidate,
                            null,
                        )
                    }
                    val type = PeerTypes.toPeerType(first as PeerConnectionKind)
                    val format = JsonFormats.standard
                    val iceCandidate = fourth as IceCandidate
                    val serializer = IceCandidate.serializer() as ValueSerializer
                    val writer = JsonStringWriter(0, false)
                    val pool = CharArrayPools.instance
                    // Reuse a pooled buffer when one is available.
                    val chars: CharArray? = synchronized(pool) {
                        val arrays = pool.arrays as ArrayDeque<*>
                        val taken = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
                        if (taken != null) {
                            pool.charsTotal -= taken.size
                        }
                        taken
                    }
                    // Example: with an empty pool, the writer starts on a new 128-char array.
                    writer.array = chars ?: CharArray(128)
                    // release runs in finally, so the writer's buffer is released whether encoding
                    // succeeds or throws.
                    val json = try {
                        JsonEncoding.encodeByWriter(format, writer, serializer, iceCandidate)
                        writer.toString()
                    } finally {
                        writer.release()
                    }
                    val sessionId = (second as SfuConnection).sessionId
                    val trickle = ICETrickle(type, json, sessionId)
                    val verboseLogger = (second as SfuConnection).logger()
                    val trickleKind = first as PeerConnectionKind
                    val verbose = LogPriority.VERBOSE
                    if (verboseLogger.validator.isLoggable(verbose, verboseLogger.tag)) {
                        verboseLogger.output.log(
                            verbose,
                            verboseLogger.tag,
                            "[sendIceCandidate] #sfu; #" + PeerLabels.label(trickleKind) + "; iceTrickle: " + trickle,
                            null,
                        )
                    }
                    val connection = second as SfuConnection
                    // The sink is kept in third because the local is lost if the send suspends.
                    third = sink
                    label = 1
                    val request = SfuSendLambda(connection, trickle, null, 5)
                    sent = Builders.withContext(
                        connection.scopeHolder.context as CoroutineContext,
                        SafeCallLambda(request, connection, null),
                        this,
                    )
                    if (sent === suspended) {
                        return suspended
                    }
                }
                val callResult = sent as CallResult
                val logger = (second as SfuConnection).logger()
                val kind = first as PeerConnectionKind
                val verbose = LogPriority.VERBOSE
                if (logger.validator.isLoggable(verbose, logger.tag)) {
                    logger.output.log(
                        verbose,
                        logger.tag,
                        "[sendIceCandidate] #sfu; #" + PeerLabels.label(kind) + "; completed: " + callResult,
                        null,
                    )
                }
                val value = callResult.getOrNull()
                // Cleared before the final emit, because a label 2 resume only finishes and does
                // not need the sink.
                third = null
                label = 2
                if (sink.emit(value, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Builds a BlockFlow from a SessionFlowLambda over the connection in third and the
            // tracks in first, and moves it onto VideoDispatchers.flowContext with flowOn. It
            // attaches a StateEachLambda, built from the states in fourth and the text in second,
            // to each element, then collects until the flow ends.
            5 -> {
                val connection = third as SfuConnection
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val tracks = first as LinkedHashMap<*, *>
                    val producer = SessionFlowLambda(connection, tracks, null, 15)
                    val flow = Flows.flowOn(BlockFlow(producer), VideoDispatchers.flowContext)
                    val states = fourth as Map<*, *>
                    val text = second as String
                    val action = StateEachLambda(states, connection, text, null)
                    val each = EachFlow(flow, action)
                    label = 1
                    if (Flows.collect(each, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Makes the worker in third a foreground worker. It awaits the worker's
            // foregroundInfoAsync (label 1) and fails when no ForegroundInfo is given. It then
            // asks the updater in first to set that info for the context in fourth and the
            // worker's id. The resulting future is read at once when it is done; otherwise the
            // body suspends on a cancellable continuation that the future's listener resumes.
            6 -> {
                val workSpec = second as WorkSpec
                val worker = third as Worker
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        RuntimeSupport.throwOnFailure(result)
                        // A label 2 resume carries the future's value, which is returned as the
                        // body's result.
                        return result
                    }
                    RuntimeSupport.throwOnFailure(result)
                    fetched = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val infoFuture = worker.foregroundInfoAsync
                    label = 1
                    fetched = FutureAwait.awaitWithin(infoFuture, worker, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val info = fetched as ForegroundInfo?
                if (info == null) {
                    val message = Texts.appendAll(
                        StringBuilder("Worker was marked important ("),
                        workSpec.workerClassName,
                        ") but did not provide ForegroundInfo",
                    )
                    // Example: a spec whose workerClassName is C gives "Worker was marked
                    // important (C) but did not provide ForegroundInfo".
                    throw IllegalStateException(message)
                }
                Logger.get()
                val updater = first as ForegroundSetter
                val context = fourth as Context
                val future = updater.setForegroundAsync(context, worker.id, info)
                // Set before the future is checked, so a later resume takes the label 2 branch.
                label = 2
                try {
                    if (future.isDone) {
                        return Uninterruptibles.getUninterruptibly(future)
                    }
                } catch (e: ExecutionException) {
                    // The ExecutionException wrapper is dropped and its cause is rethrown.
                    throw e.cause!!
                }
                // The listener runs on DirectExecutor, on whichever thread completes the future.
                // Cancelling the coroutine cancels the future through CancelFuture.
                val continuation = CancellableResume(1, Intercepts.intercepted(this))
                future.addListener(FutureResumeListener(future, continuation, 1), DirectExecutor.INSTANCE)
                continuation.invokeOnCancellation(CancelFuture(0, future))
                return continuation.getResult()
            }
            // Re-syncs a chat's messages after a reconnection. A chat that is both a bot attender
            // and a triggered chat first waits 3000 ms (label 1). It then fetches a wait time for
            // the text in second and the response's chat id (label 2), and waits that many seconds
            // (label 3). Any other chat goes straight to syncMessages with SyncReason.Reconnection
            // (label 4).
            7 -> {
                val coordinator = first as ReconnectCoordinator
                val chat = third as SalesIQChat
                val response = fourth as ConversationResponse
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                // stage rebuilds from label the point already reached, so the blocks below can run
                // in sequence after a resume.
                var stage: Int
                var fetched: Any? = null
                when (label) {
                    0 -> {
                        RuntimeSupport.throwOnFailure(result)
                        // If either flag is false, the delays are skipped and stage 3 leads
                        // directly to the sync.
                        if (!chat.isBotAttender || !chat.isTriggeredChat) {
                            stage = 3
                        } else {
                            label = 1
                            if (Builders.delay(3000L, this) === suspended) {
                                return suspended
                            }
                            stage = 1
                        }
                    }
                    1 -> {
                        RuntimeSupport.throwOnFailure(result)
                        stage = 1
                    }
                    2 -> {
                        RuntimeSupport.throwOnFailure(result)
                        fetched = result
                        stage = 2
                    }
                    3 -> {
                        RuntimeSupport.throwOnFailure(result)
                        stage = 3
                    }
                    4 -> {
                        RuntimeSupport.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 1) {
                    val remote = coordinator.remote()
                    val text = second as String
                    val chatId = response.chatId
                    label = 2
                    fetched = remote.fetchWaitTime(text, chatId, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                if (stage == 2) {
                    // The wait time is given in seconds.
                    val delayMillis = Numbers.asLong((fetched as SalesIQResult<*>).b() as Number) * 1000L
                    // Example: a fetched wait time of 5 gives a 5000 ms delay before the body
                    // resumes with label 3.
                    label = 3
                    if (Builders.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // Reached at stage 3 on every path: after the wait, after resuming from it, or
                // directly for other chats.
                val repository = coordinator.messagesRepository.value as MessagesRepository
                val text = second as String
                val id = response.id
                val chatId = response.chatId
                val wmsChatId = response.wmsChatId
                val reason = SyncReason.Reconnection
                label = 4
                if (repository.syncMessages(
                        text, id, chatId, wmsChatId, null, null, null, false, reason, true, false, this,
                    ) === suspended
                ) {
                    return suspended
                }
                return Unit
            }
            // Observes messages for the request key in second and the chat id in first from the
            // repository's local source. When the response's d() is true, its flow is passed
            // through a MessageFlowMapper via a(). If the result's d() is still true, the mapped
            // flow is collected with a MessageCollector for the scope in third and the model in
            // fourth until it ends.
            8 -> {
                val model = fourth as ChatViewModel
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val scope = third as Scope
                    val loader = model.getMessagesUseCase
                    val requestKey = second as String
                    val chatId = first as String
                    val repository = loader.repository as MessagesRepository
                    var response: SalesIQResult<*> = repository.localSource().observeMessages(requestKey, chatId)
                    if (response.d()) {
                        val flow = response.b() as DataFlow
                        response = response.a(MessageFlowMapper(flow, repository, 1))
                    }
                    if (response.d()) {
                        val flow = response.b() as DataFlow
                        val collector = MessageCollector(6, scope, model)
                        // Third is overwritten with the response only after the scope has been
                        // read, and the label 1 resume does not read it.
                        third = response
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Forwards the chat in second, the message in first and the callback in fourth to the
            // view model's sendPreChatFormQuestion, with null and true as the other two arguments.
            // It finishes when that call does.
            9 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val model = third as ChatViewModel
                    val chat = second as SalesIQChat
                    val message = first as Message
                    val callback = fourth as Function1<Any?, Any?>
                    label = 1
                    if (model.sendPreChatFormQuestion(chat, message, null, true, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Starts a call for the chat in second. A chat without a visitorid returns at once.
            // Otherwise CallHelper.prepareCall runs for the context in first (label 1). On
            // success, the view model's initiateCallUseCase starts the call with the visitor id
            // and attender name (label 2).
            10 -> {
                val model = fourth as ChatViewModel
                val chat = second as SalesIQChat
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val response: UiResult
                // Label 2 means the prepare response was parked in third before the start call
                // suspended.
                if (label == 2) {
                    response = third as UiResult
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    val outcome: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // A label 3 resume finishes the body.
                            RuntimeSupport.throwOnFailure(result)
                            return Unit
                        }
                        RuntimeSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        // A chat with no visitor id returns here, so the `!!` on `chat.visitorid` below
                        // is reached only with a non-null id.
                        if (chat.visitorid == null) {
                            return Unit
                        }
                        val context = first as Context
                        label = 1
                        outcome = CallHelper.prepareCall(context, chat, false, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // This path is shared by the inline label 0 call and by the label 1 resume.
                    response = outcome as UiResult
                    if (response.isSuccess()) {
                        if (response.data() != null) {
                            throw ClassCastException()
                        }
                        val starter = model.initiateCallUseCase
                        val visitorId = chat.visitorid!!
                        val attenderName = chat.attenderName
                        third = response
                        label = 2
                        if (starter.start(visitorId, attenderName, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (!response.isSuccess()) {
                    val error = response.error() as SalesIQError
                    if (error == SalesIQError.d) {
                        model.getApplication<Application>().getString(R.string.chat_error_no_network)
                        third = response
                        label = 3
                        if (Unit === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Reads visitor details from the packet in third, where data["msg"] must be a
            // Hashtable whose "VISITORDATA" entry holds name, email and phone. A name is saved to
            // the visitor store and, when the packet has "chid", is also sent to the messages
            // repository (label 1). The email and phone are then saved if present.
            11 -> {
                val data = third as Hashtable<*, *>
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                var phone: String? = null
                val email: String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Restores the phone and email that were parked in first and second before the
                    // repository call suspended.
                    phone = first as String?
                    email = second as String?
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val message = data["msg"]
                    // A msg that is not a Hashtable leaves all three fields null, so nothing is
                    // saved.
                    val messageMap: Map<*, *>? = if (message is Hashtable<*, *>) message else null
                    // A VISITORDATA entry that is present but not a Hashtable fails this cast with
                    // ClassCastException.
                    val visitorData = (if (messageMap != null) messageMap["VISITORDATA"] else null) as Hashtable<*, *>?
                    val nameValue = visitorData?.get("name")
                    val name = nameValue?.toString()
                    val emailValue = visitorData?.get("email")
                    email = emailValue?.toString()
                    if (visitorData != null) {
                        val phoneValue = visitorData["phone"]
                        if (phoneValue != null) {
                            phone = phoneValue.toString()
                        }
                    }
                    if (name != null) {
                        val editor = Visitors.edit()
                        editor.put(VisitorField.VisitorName, name)
                        editor.save(false)
                        if (data.containsKey("chid")) {
                            val repository =
                                (fourth as VisitorInfoHandler).messagesRepository.value as MessagesRepository
                            // chid goes through toString, so any value type is accepted.
                            val chatId = data["chid"].toString()
                            // Parked because the locals are lost if updateVisitorName suspends.
                            second = email
                            first = phone
                            label = 1
                            if (repository.updateVisitorName(chatId, name, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // Runs even when no name was found, because the email and phone checks sit outside
                // the name branch.
                if (email != null) {
                    VisitorEmail.update(email)
                }
                if (phone != null) {
                    Visitors.editField(VisitorField.VisitorPhone, phone).save(false)
                }
                return Unit
            }
            // Runs the block in fourth for a new ActiveMutation after retiring the previous one.
            // The function in second is applied to the scope in third to get the value, and the
            // new mutation is installed in the AtomicReference in first with getAndSet. Any
            // previous mutation's job is cancelled and joined (label 1), then the block runs on
            // the value (label 2) and its result is returned.
            12 -> {
                val reference = first as AtomicReference<Any?>
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val mutation: ActiveMutation
                var outcome: Any? = null
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    mutation = third as ActiveMutation
                    try {
                        RuntimeSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Clears the reference only while it still holds this mutation. The loop
                        // retries a failed compareAndSet while this mutation is current, and stops
                        // once another mutation has replaced it.
                        while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                        }
                        throw e
                    }
                    outcome = result
                } else {
                    if (label == 1) {
                        mutation = third as ActiveMutation
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        val scope = third as Scope
                        val job = Builders.job(scope.coroutineContext)
                        val value = (second as Function1<Any?, Any?>).invoke(scope)
                        mutation = ActiveMutation(job, value)
                        // getAndSet makes this mutation current before the previous one finishes,
                        // so a later run on the same reference will cancel this one.
                        val previous = reference.getAndSet(mutation) as ActiveMutation?
                        // Cancel the previous holder and wait for it to finish first.
                        if (previous != null) {
                            val previousJob = previous.job
                            third = mutation
                            label = 1
                            previousJob.cancel(null)
                            val joined = previousJob.join(this)
                            // A join that returns anything other than COROUTINE_SUSPENDED counts
                            // as finished.
                            if ((if (joined !== suspended) Unit else joined) === suspended) {
                                return suspended
                            }
                        }
                    }
                    try {
                        val block = fourth as Function2<Any?, Any?, Any?>
                        val value = mutation.value
                        // The mutation is parked for the label 2 resume, which clears the
                        // reference on both success and failure.
                        third = mutation
                        label = 2
                        outcome = block.invoke(value, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                        }
                        throw e
                    }
                }
                // The same clear runs after a normal finish, whether the block completed inline or
                // after a resume.
                while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                }
                return outcome
            }
            // Runs the task in fourth with the scope from first while holding ChatLocks.lock. It
            // locks (label 1), invokes the task (label 2) and unlocks on each exit once the lock
            // is held, including a failure delivered on resume.
            13 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val lock: SuspendLock
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lock = first as SuspendLock
                    try {
                        RuntimeSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val mutex: SuspendLockImpl
                    val scope: Scope
                    val task: Function2<Any?, Any?, Any?>
                    if (label == 1) {
                        task = second as Function2<Any?, Any?, Any?>
                        mutex = third as SuspendLockImpl
                        scope = first as Scope
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        scope = first as Scope
                        mutex = ChatLocks.lock
                        task = fourth as Function2<Any?, Any?, Any?>
                        // Scope, mutex and task are parked in first, third and second, because the
                        // locals are lost if lock suspends.
                        first = scope
                        third = mutex
                        second = task
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    val outcome: Any?
                    try {
                        // Only the mutex is kept, now in first, for the label 2 resume, and the
                        // other two slots are cleared.
                        first = mutex
                        third = null
                        second = null
                        label = 2
                        outcome = task.invoke(scope, this)
                    } catch (e: Throwable) {
                        // A task that throws before suspending unlocks here and rethrows.
                        mutex.unlock(null)
                        throw e
                    }
                    // When the task suspends, the unlock waits for the label 2 resume.
                    if (outcome === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                lock.unlock(null)
                return Unit
            }
            // Runs a ConversationLoadLambda for the model in fourth and the text in second on
            // IoScheduler.instance, then passes its result to the callback in first.
            14 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                val callback: ResultFunction
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    callback = third as ResultFunction
                    RuntimeSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    callback = first as ResultFunction
                    val io = IoScheduler.instance
                    val model = fourth as ConversationsViewModel
                    val text = second as String
                    val load = ConversationLoadLambda(model, text, null, 1)
                    // The callback is parked so the label 1 resume can call it with the loaded
                    // result.
                    third = callback
                    label = 1
                    outcome = Builders.withContext(io, load, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                callback.invoke(outcome)
                return Unit
            }
            // Works like variant 13, except that the lock comes from first and the action in
            // fourth runs wrapped in a TaskLambda inside Builders.coroutineScope. The lock stays
            // in third across both suspensions and is released on each exit once held.
            15 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val lock: SuspendLock
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lock = third as SuspendLock
                    try {
                        RuntimeSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val block: Function2<*, *, *>
                    if (label == 1) {
                        block = second as Function2<*, *, *>
                        lock = third as SuspendLock
                        RuntimeSupport.throwOnFailure(result)
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        val mutex = first as SuspendLockImpl
                        val action = fourth as Function2<*, *, *>
                        third = mutex
                        second = action
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        block = action
                    }
                    val outcome: Any?
                    try {
                        val task = TaskLambda(block, null, 16)
                        // Second is cleared because the label 2 resume needs only the lock.
                        third = lock
                        second = null
                        label = 2
                        outcome = Builders.coroutineScope(task, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                lock.unlock(null)
                return Unit
            }
            // Passes the form in second and the answer in first to the view model's j() (label 1).
            // It then runs a PreChatResultLambda, built from the callback in fourth and the
            // Boolean result, through BlockRunner.run (label 2).
            16 -> {
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        RuntimeSupport.throwOnFailure(result)
                        return Unit
                    }
                    RuntimeSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val model = third as PreChatFormViewModel
                    val form = second as PreChatForm
                    val answer = first as PreChatAnswer
                    label = 1
                    outcome = model.j(form, answer, false, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The result must be a Boolean, and any other type fails this cast.
                val accepted = outcome as Boolean
                val callback = fourth as Function1<Any?, Any?>
                val block = PreChatResultLambda(callback, accepted, null)
                label = 2
                if (BlockRunner.run(block, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            17 -> return resumeInTransaction(result)
            18 -> return dispatchOrdinal(result)
            19 -> return runFlowCollect(result)
            20 -> return syncSalesIqAuth(result)
            21 -> return updateCallState(result)
            22 -> return showSnackbar(result)
            // Runs a FabRunnable for SessionState.currentActivity through
            // CallHelper.runWithActivity, and finishes when that call does. The runnable is built
            // from the config in first, the holder in third, the FAB in fourth and the launcher in
            // second.
            23 -> {
                val launcher = second as LauncherManager
                val holder = third as FabHolder
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    holder.toggleFab.baseFab
                    val activity = SessionState.currentActivity
                    val config = first as LauncherConfig
                    val fab = fourth as MobilistenToggleFAB
                    val action = FabRunnable(2, config, holder, fab, launcher)
                    label = 1
                    if (CallHelper.runWithActivity(activity, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> return fetchArticleStatus(result)
            25 -> return runScrollAnimation(result)
            26 -> return runGestureLoop(result)
            else -> {
                // Scroll-capture body for variant 27 and any unlisted variant. It copies the Rect
                // in first into an IntBox and captures with the helper in third and the session in
                // second (label 1). The captured box is converted back with RectConversions.toRect
                // and handed to the Consumer in fourth.
                val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeSupport.throwOnFailure(result)
                    captured = result
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val helper = third as ScrollCaptureHelper
                    val session = second as ScrollCaptureSession
                    val rect = first as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // Example: a Rect with left 0, top 10, right 100 and bottom 210 becomes
                    // IntBox(0, 10, 100, 210), keeping the same order.
                    val bounds = IntBox(left, top, right, bottom)
                    label = 1
                    captured = ScrollCaptureHelper.captureScroll(helper, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val box = captured as IntBox
                (fourth as Consumer<Rect>).accept(RectConversions.toRect(box))
                return Unit
            }
        }
    }

    // Variant 11 puts the packet table in third and the handler in fourth. First and second stay
    // null until the body parks the phone and email there.
    constructor(completion: Resumable?, handler: VisitorInfoHandler, data: Hashtable<*, *>) : super(2, completion) {
        variant = 11
        third = data
        fourth = handler
    }

    // Variant 8 puts the model in fourth, the request key in second and the chat id in first.
    // Create later fills third with the scope.
    constructor(
        completion: Resumable?,
        model: ChatViewModel,
        requestKey: String,
        chatId: String,
    ) : super(2, completion) {
        variant = 8
        fourth = model
        second = requestKey
        first = chatId
    }

    // Variant 3 puts the session in first and the settings in fourth, and create places the scope
    // in second.
    constructor(session: CallSession, settings: CallSettings, completion: Resumable?) : super(2, completion) {
        variant = 3
        first = session
        fourth = settings
    }

    // Variant 5 puts the connection in third, the tracks in first, the states in fourth and the
    // text in second. Create copies all four unchanged.
    constructor(
        connection: SfuConnection,
        tracks: LinkedHashMap<*, *>,
        states: Map<*, *>,
        text: String,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 5
        third = connection
        first = tracks
        fourth = states
        second = text
    }

    // Variant 13 sets only fourth here. Create puts the scope in first, and the body uses second
    // and third as parking slots.
    constructor(task: LockedTask, completion: Resumable?) : super(2, completion) {
        variant = 13
        fourth = task
    }

    // Variant 22 puts the view in second, the anchor in first and the icon in fourth. The duration
    // goes into label, which this body does not use as a resume point.
    constructor(
        view: View,
        duration: Int,
        anchorView: View?,
        icon: Any?,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 22
        second = view
        label = duration
        first = anchorView
        fourth = icon
    }

    // Variant 7 puts the chat in third, the coordinator in first, the text in second and the
    // response in fourth.
    constructor(
        chat: SalesIQChat,
        coordinator: ReconnectCoordinator,
        text: String,
        response: ConversationResponse,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 7
        third = chat
        first = coordinator
        second = text
        fourth = response
    }

    // Shared by variants that capture three values, taken in the order second, first, fourth.
    // Third is left for create to fill with the invoke argument where the variant uses one.
    constructor(
        secondValue: Any?,
        firstValue: Any?,
        fourthValue: Any?,
        completion: Resumable?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        second = secondValue
        first = firstValue
        fourth = fourthValue
    }

    // Shared by variants that capture all four slots at construction. Create passes them back in
    // the same order, so each copy keeps the template's values.
    constructor(
        thirdValue: Any?,
        secondValue: Any?,
        firstValue: Any?,
        fourthValue: Any?,
        completion: Resumable?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        third = thirdValue
        second = secondValue
        first = firstValue
        fourth = fourthValue
    }

    // Variant 18 puts the upstream in second, the shared flow in first and the initial value in
    // fourth. Create places the ShareCommand in third.
    constructor(upstream: DataFlow, shared: SharedSink, initialValue: Any?, completion: Resumable?) : super(2, completion) {
        variant = 18
        second = upstream
        first = shared
        fourth = initialValue
    }

    // Variant 19 puts the strategy in third, the upstream in second, the shared flow in first and
    // the initial value in fourth. Create copies all of them unchanged.
    constructor(
        started: ShareStrategy,
        upstream: DataFlow,
        shared: SharedSink,
        initialValue: Any?,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 19
        third = started
        second = upstream
        first = shared
        fourth = initialValue
    }

    // Variant 12 puts the function in second, the reference in first and the block in fourth.
    // Create puts the scope in third.
    constructor(
        function: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 12
        second = function
        first = reference
        fourth = block
    }

    // Variant 15 puts the lock in first and the block in fourth. Second and third stay free for
    // parking while the lock and the task suspend.
    constructor(lock: SuspendLockImpl, block: Function2<Any?, Any?, Any?>, completion: Resumable?) : super(2, completion) {
        variant = 15
        first = lock
        fourth = block
    }
}

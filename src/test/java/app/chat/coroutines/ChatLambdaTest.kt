/*
 * Exercises ChatActionLambda's chat-related branches. Each branch is picked by its trailing
 * integer or by its constructor's argument list, and runs to completion through perform. The tests
 * cover article rating and status fetches, bot reconnection and message sync, the call permission,
 * pushed visitor data, conversation listing and the pre-chat check, the launcher and sign-in, a
 * snackbar, and tasks serialised by a lock. ArticleEvents, Visitors, VisitorEmail, SessionState,
 * JwtAuthenticator and Preferences hold process-wide state. For that reason each test sets every
 * such value it reads before running a branch.
 */
package app.chat.coroutines

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chatsync.SyncReason
import app.chatview.ReconnectCoordinator
import app.coroutines.scope
import app.fab.FabHolder
import app.flow.perform
import app.jobs.LockedTask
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
import app.logging.StatusObserver
import app.feedback.FeedbackHandler
import app.messages.MessagesRepository
import app.prefs.Preferences
import app.session.SessionState
import app.snackbar.SnackbarBar
import app.visitor.VisitorField
import app.visitoremail.VisitorEmail
import app.visitorinfo.VisitorInfoHandler
import app.visitors.Visitors
import app.workutil.SuccessAction
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel
import com.zoho.livechat.android.modules.jwt.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.AppStatus
import types.ChatType

@RunWith(RobolectricTestRunner::class)
class ChatLambdaTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared within a test by view models and handlers. It records syncs, added messages and
     * visitor names per chat id.
     */
    private val repository = MessagesRepository()
    /**
     * Chat "c1" with visitor "v1". The visitor id is the value the call branch passes on when it
     * starts a call.
     */
    private val chat = SalesIQChat("c1", 2).apply { visitorid = "v1" }

    /**
     * Blocks until the branch's suspend body finishes in a fresh scope, so the assertions see all
     * of its effects.
     */
    private fun ChatActionLambda.run() = runBlocking { perform(scope()) }

    @Test
    fun ratingPublishesTheReactionAndTheStatusFetchTellsTheObserverOrTheErrorHandler() {
        val articles = ArticleRepository().apply { statuses["a1"] = "published" }
        // Rating stores Disliked for "a1" on the repository and publishes the matching reaction on
        // the global ArticleEvents.
        ChatActionLambda(ArticleViewModel(ArticleActions(articles)), "a1", "kb", ArticleRating.Disliked, null, 0).run()
        assertEquals(ArticleRating.Disliked, articles.ratings["a1"])
        assertEquals(ArticleReaction.Disliked, ArticleEvents.reactions["a1"])
        // The status branch gets its use cases from this global. "a1" has a stored status and
        // reaches the observer, while "a2" has none, so the handler receives 404.
        ArticleEvents.useCases = lazyOf(ArticleQueries(articles))
        val seen = ArrayList<Any?>()
        for (id in listOf("a1", "a2")) {
            ChatActionLambda(id, StatusObserver { seen += "status" }, FeedbackHandler { seen += it.b }, null, 24).run()
        }
        assertEquals(listOf("status", 404), seen)
    }

    @Test
    fun aBotChatReconnectsAfterTheWaitsAndSyncsThePreChatQuestionIsStoredAndStoredMessagesReachTheViewModel() {
        val botChat = SalesIQChat("c1", 2).apply { isBotAttender = true; isTriggeredChat = true }
        val started = System.currentTimeMillis()
        // A triggered bot chat waits before reconnecting, so at least 4000 ms must pass. Then
        // exactly one sync is recorded with the conversation, chat and third id, and reason
        // Reconnection.
        ChatActionLambda(botChat, ReconnectCoordinator(repository, 1), "key", ConversationResponse("conv", "c1", "w1"), null).run()
        assertTrue(System.currentTimeMillis() - started >= 4000)
        assertEquals(listOf(listOf("conv", "c1", "w1", SyncReason.Reconnection)), repository.syncs)
        val model = ChatViewModel(app, repository)
        val message = Message("m1", "Which plan?", null)
        val sent = ArrayList<Any?>()
        // Kind 9 passes the given message to the callback exactly once.
        ChatActionLambda(model, chat, message, { it: Any? -> sent.add(it) }, null, 9).run()
        assertEquals(listOf(message), sent)
        runBlocking {
            // This branch keeps collecting chat "c1"'s messages into the view model's state flow
            // and never ends on its own. Each yield lets it publish, and the test cancels it at
            // the end.
            val observing = launch { ChatActionLambda(null, model, "key", "c1").perform(scope()) }
            yield()
            assertEquals(listOf(message), model.messagesStateFlow.value)
            repository.add("c1", Message("m2", "Gold", null))
            yield()
            assertEquals(2, (model.messagesStateFlow.value as List<*>).size)
            observing.cancel()
        }
    }

    @Test
    fun aCallStartsOnlyWithTheMicrophonePermission() {
        val model = ChatViewModel(app, repository)
        // Without RECORD_AUDIO, the branch starts nothing. Once the permission is granted, the
        // same call starts a call for the chat's visitor id.
        ChatActionLambda(chat, app, model, null, 10).run()
        assertEquals(emptyList<String>(), model.initiateCallUseCase.started)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ChatActionLambda(chat, app, model, null, 10).run()
        assertEquals(listOf("v1"), model.initiateCallUseCase.started)
    }

    @Test
    fun pushedVisitorInfoRenamesTheVisitorInTheChatAndSavesTheProfile() {
        val visitor = Hashtable(mapOf("name" to "Ann", "email" to "ann@example.com", "phone" to "555"))
        // The push payload nests the visitor map under "msg" and then "VISITORDATA", with the chat
        // id under "chid". The branch renames the visitor in that chat and saves the name, phone
        // and email globally.
        val data = Hashtable(mapOf("msg" to Hashtable(mapOf("VISITORDATA" to visitor)), "chid" to "c1"))
        ChatActionLambda(null, VisitorInfoHandler(repository), data).run()
        assertEquals("Ann", repository.visitorNames["c1"])
        assertEquals("Ann", Visitors.values[VisitorField.VisitorName])
        assertEquals("555", Visitors.values[VisitorField.VisitorPhone])
        assertEquals("ann@example.com", VisitorEmail.email)
    }

    @Test
    fun conversationsReachTheCallbackAndThePreChatCheckTellsWhetherTheChatMayStart() {
        val model = ConversationsViewModel().apply { a.value = listOf(chat) }
        val got = ArrayList<Any?>()
        // The model's current list of chats reaches the callback as a single value.
        ChatActionLambda({ it: Any? -> got.add(it) }, model, "", null).run()
        // The chat service's data lets a chat start offline only.
        val forms = PreChatFormViewModel()
        for (status in listOf(AppStatus.Online, AppStatus.Offline)) {
            // Kind 16 runs once per status for a plain chat and reports false when Online and true
            // when Offline.
            ChatActionLambda(forms, ChatType.Chat, status, { it: Any? -> got.add(it) }, null, 16).run()
        }
        assertEquals(listOf(listOf(chat), false, true), got)
    }

    @Test
    fun theLauncherShowsAndARefusedSignInTurnsTheWidgetOffUnlessAccepted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launcher branch attaches the button to the current activity, so that activity has to
        // be set first.
        SessionState.currentActivity = activity
        val fab = MobilistenToggleFAB(activity)
        // Kind 23 makes the toggle button visible and gives it a parent view.
        ChatActionLambda(FabHolder(fab), LauncherManager(), LauncherConfig(true), fab, null, 23).run()
        assertEquals(View.VISIBLE, fab.visibility)
        assertTrue(fab.parent != null)
        // A stored app id that a refused sign-in has to remove.
        Preferences.get().edit().putString("app_id", "id").apply()
        val signedIn = ArrayList<String>()
        // Kind 20 runs the success action only when the authenticator accepts. A refusal skips the
        // action, turns embedding off, removes "app_id", sets "embednotallowed" and hides the
        // button.
        val signIn = { ChatActionLambda(SalesIQJWTAuth("jwt"), JwtOptions(), SuccessAction { signedIn += "in" }, null, null, 20).run() }
        JwtAuthenticator.accepting = true
        signIn()
        JwtAuthenticator.accepting = false
        assertEquals(listOf("in"), signedIn)
        assertTrue(SessionState.embedAllowed)
        signIn()
        assertEquals(listOf("in"), signedIn)
        assertFalse(SessionState.embedAllowed)
        assertFalse(Preferences.get().contains("app_id"))
        assertTrue(Preferences.get().getBoolean("embednotallowed", false))
        assertEquals(View.GONE, fab.visibility)
    }

    @Test
    fun theSnackbarShowsItsTextAndItsIconClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = TextView(activity).also { content.addView(it) }
        // The snackbar is added to the content parent after the view, so it is child 1. Its icon
        // is the bar's second child, and clicking it removes the bar, leaving one child.
        ChatActionLambda(view, -2, null, activity.getDrawable(android.R.drawable.ic_delete), null).run()
        val bar = content.getChildAt(1) as SnackbarBar.Layout
        assertTrue(bar.findViewById<View>(2131365825) is TextView)
        val icon = bar.getChildAt(1) as ImageView
        icon.performClick()
        assertEquals(1, content.childCount)
    }

    @Test
    fun lockedTasksRunOneAtATime() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val order = ArrayList<String>()
        // The first task holds the lock while it waits on the gate. The second task cannot run
        // until the gate completes and "a done" is recorded, which gives the order a, a done, b.
        val first = launch { ChatActionLambda(LockedTask { order += "a"; gate.await(); order += "a done" }, null).perform(scope()) }
        val second = launch { ChatActionLambda(LockedTask { order += "b" }, null).perform(scope()) }
        yield()
        assertEquals(listOf("a"), order)
        gate.complete(Unit)
        first.join()
        second.join()
        assertEquals(listOf("a", "a done", "b"), order)
    }
}

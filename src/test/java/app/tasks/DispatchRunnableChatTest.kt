/*
 * Exercises the DispatchRunnable kinds that touch the chat stack, each built with a kind number
 * and the objects it works on. The form test swaps in a test form for the Online status, runs kind
 * 6 against a ChatFormPresenter and restores the original form. A second presenter, with Offline
 * marked startable, starts a chat with a chosen department. The other test chains kind 0 on a
 * stored chat, kinds 17 and 18 on a message view holder, and kind 99, which hands the chat to a
 * listener.
 */
package app.tasks

import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.widgets.MessageViewHolder
import appstatus.AppStatusUtil
import chat.tasks.ChatFragment
import com.zoho.livechat.android.listeners.SalesIQChatListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageExtras
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.util.Hashtable
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prechat.ChatFormPresenter
import prechat.ChatFormPresenter.FormItemType
import server.ServerRule
import status.AppStatus
import store.ConversationStore

/** DispatchRunnable's chat kinds: 6 (the pre-chat form), 0 (chat time and sync), 17 and 18 (file bubbles), else (the listener). */
@RunWith(RobolectricTestRunner::class)
class DispatchRunnableChatTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a form question whose text is the input type's name, with optional suggestions. A
     * null type leaves inputCard unset and the text null.
     */
    private fun question(type: Form.Message.Meta.InputCard.a_2?, suggestions: List<String>? = null) = Form.Message().apply {
        text = type?.name
        meta = Form.Message.Meta().apply {
            this.suggestions = suggestions
            if (type != null) inputCard = Form.Message.Meta.InputCard().apply { this.type = type }
        }
    }

    /**
     * Each presenter has chat c1 opened and two departments, Sales and Support, which differ in
     * their fourth flag.
     */
    private fun presenter() = ChatFormPresenter().apply {
        context = this@DispatchRunnableChatTest.context
        submitButton = Button(context)
        formLayout = LinearLayout(context)
        openChat(SalesIQChat("c1", 2))
        chatViewModel = ChatViewModel {}
        departments += listOf(Channel.Department("1", "Sales", "Sales", true, false, listOf()), Channel.Department("2", "Support", "Support", false, false, listOf()))
    }

    @Test
    fun theFormShowsItsRowsOrTheCheckedChatStarts() {
        val card = Form.Message.Meta.InputCard.a_2.VisitorName
        // The served form is saved so it can be put back once kind 6 has read the test form.
        val served = AppStatusUtil.forms[AppStatus.Online]
        AppStatusUtil.forms[AppStatus.Online] = Form().apply {
            messages = listOf(question(card), question(Form.Message.Meta.InputCard.a_2.Campaign), question(null, listOf("Sales")),
                question(Form.Message.Meta.InputCard.a_2.VisitorEmail))
        }
        val form = presenter()
        DispatchRunnable(6, form, null, null).run()
        ShadowLooper.idleMainLooper()
        // Restoring only after idleMainLooper means any work kind 6 posted to the main looper ran
        // with the test form still in place.
        AppStatusUtil.forms[AppStatus.Online] = served
        // The four questions yield five rows in a fixed order: Campaign moves to the end, and a
        // Message row is added although no question has that type.
        assertEquals(listOf(FormItemType.Name, FormItemType.Department, FormItemType.Email, FormItemType.Message, FormItemType.Campaign),
            form.rows.map { it.first })
        assertEquals("VisitorName", (form.formLayout.getChildAt(0) as TextView).hint.toString())
        assertSame(form.rows[0].second, form.nameMessage)
        form.submitButton.performClick()
        assertTrue(form.chatStarted)

        val checked = presenter().apply { preChatFormViewModel.startable += AppStatus.Offline }
        // With a department, question text and Offline marked startable, kind 6 starts the chat.
        // The start completes later, so the next line polls for it.
        DispatchRunnable(6, checked, checked.departments[1], "question").run()
        ServerRule.waitFor { checked.chatStarted }
        assertSame(checked.departments[1], checked.selectedDepartment)
    }

    @Test
    fun chatsAreTimedAndTheirFileBubblesShowAndReset() {
        val chat = SalesIQChat("c1", 1).apply { draft = "hi" }
        LiveChatUtil.chats["c1"] = chat
        val slot = arrayOfNulls<SalesIQChat>(1)
        // The times table holds lmtime 5. Kind 0 fills slot with the stored chat, stamps
        // lastmsgtime and keeps the table under c1 in ConversationStore.
        val times = Hashtable(mapOf("lmtime" to 5L))
        DispatchRunnable(0, slot, times, "c1").run()
        assertSame(chat, slot[0])
        assertNotNull(chat.lastmsgtime)
        assertEquals(times, ConversationStore.times["c1"])

        val file = File(context.cacheDir, "a.png")
        // A real 4×4 PNG in the cache dir gives kind 17 a decodable file, so the image view can
        // get a drawable.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val holder = MessageViewHolder(ImageView(context).apply { visibility = View.GONE }, FrameLayout(context), FrameLayout(context))
        // The message's extras hold 2048, the same size that kind 18 resets below.
        val image = Message("m1", "", Message.f.Image).apply { extras = MessageExtras(2048) }
        DispatchRunnable(holder, image, Ref.ObjectRef<File>().apply { element = file }, 17).run()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(holder.imageView.visibility, holder.loadingView.visibility, holder.fileLayout.visibility))
        assertNotNull(holder.imageView.drawable)

        val fragment = ChatFragment()
        holder.actionHandler = fragment
        val size = Ref.LongRef().apply { element = 2048 }
        // Kind 18 shows the file layout, zeroes the size ref and records MessageExtras(0) for m1
        // in the fragment's view model. The assertEquals against a new instance relies on value
        // equality.
        DispatchRunnable(holder, size, image, 18).run()
        assertEquals(View.VISIBLE, holder.fileLayout.visibility)
        assertEquals(0L, size.element)
        assertEquals(MessageExtras(0), fragment.getChatViewModel().messageExtras["m1"])

        val told = ArrayList<Any?>()
        // Kind 99 hands the chat id and the chat to the given listener.
        DispatchRunnable(99, chat, SalesIQChatListener { chid, c -> told.addAll(listOf(chid, c)) }, "c1").run()
        assertEquals(listOf("c1", chat), told)
    }
}

/*
 * Invokes DispatchFunction twice on one shared presenter and view and counts the completion
 * callbacks. After the second dispatch the presenter's status must be set and its pending statuses
 * empty.
 */
package chat

import app.chat.ui.DispatchFunction
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prechat.ChatFormPresenter
import prechat.ChatFormView
import server.ServerRule
import status.AppStatus

/** A department chosen on the pre-chat form: one matching the status shows the chat service's form, another asks for its status first. */
@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    @Test
    fun aChosenDepartmentShowsTheFormOrAsksForItsStatus() {
        val presenter = ChatFormPresenter().apply { context = RuntimeEnvironment.getApplication(); submitButton = android.widget.Button(context) }
        val view = ChatFormView()
        val online = Channel.Department("1", "Sales", "Sales", true, false, listOf())
        var done = 0
        DispatchFunction(1, presenter, view).invoke(online, { done++ })
        // Idling the main looper runs the work posted to it, after which the callback count and
        // the form rows are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, done)
        assertSame(online, view.department)
        assertEquals(ChatFormPresenter.FormItemType.Name, presenter.rows.first().first)

        val offline = Channel.Department("2", "Support", "Support", false, false, listOf())
        DispatchFunction(1, presenter, view).invoke(offline, { done++ })
        // This dispatch asks for a status first, so the test polls until the second callback
        // arrives instead of idling once; done then holds one count per dispatch.
        ServerRule.waitFor { done == 2 }
        assertEquals(AppStatus.Offline, presenter.appStatus)
        assertSame(offline, view.department)
        assertTrue(presenter.pendingStatuses.isEmpty())
    }
}

/*
 * Drives MainActivity under Robolectric against the ServerRule server to check the
 * DispatchRunnable kinds. The first test opens the screen path "content/settings/content/terms"
 * and waits for both the settings title and the content page text. It then taps the upload control
 * and reads what GameServer recorded. The second test builds each receiver with no live
 * disposables and runs one DispatchRunnable of each kind directly. It then checks that nothing
 * loaded, no listener heard anything and no upload was posted.
 */
package app.tasks

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.apps.project5.R
import com.apps.project5.views.main.MainActivity
import contentsettings.ContentSettings
import java.io.File
import mainsettings.MainSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.GameServer
import server.ServerRule
import uploads.FileUploader

/** DispatchRunnable's own kinds as the screens post them: 13 (MainActivity's settings), 14 (content by path, as content/PATH opens it), 5 (the upload). */
@RunWith(RobolectricTestRunner::class)
class DispatchRunnableScreensTest {
    /**
     * Starts the test server for each test; the screens load from it.
     */
    @get:Rule
    val server = ServerRule()

    @Test
    fun mainActivityLoadsItsSettingsAndTheContentPageLoadsAndUploads() {
        // posted keeps entries from earlier tests, so the upload check below could otherwise match
        // an old body.
        GameServer.posted.clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_SCREEN, "content/settings/content/terms")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The content page is the first child of main_container. Its child 0 shows the loaded
        // title, child 2 is the upload control and child 3 shows the upload result.
        val page = activity.findViewById<ViewGroup>(R.id.main_container).getChildAt(0) as ViewGroup
        // The activity title and the page text arrive from separate loads, so the test waits until
        // both are in before checking either.
        ServerRule.waitFor { activity.title == "Live casino" && (page.getChildAt(0) as TextView).text.isNotEmpty() }
        assertEquals("Live casino", activity.title)
        assertEquals("Terms", (page.getChildAt(0) as TextView).text.toString())
        page.getChildAt(2).performClick()
        ServerRule.waitFor { (page.getChildAt(3) as TextView).text.isNotEmpty() }
        assertEquals("Uploaded", (page.getChildAt(3) as TextView).text.toString())
        // The posted upload body carries the loaded "Terms" text.
        assertTrue(GameServer.posted["upload"]!!.contains("Terms"))
    }

    @Test
    fun nothingLoadsOnceTheDisposablesAreGone() {
        GameServer.posted.clear()
        // The activity is only built, not set up, so none of its lifecycle callbacks run and it
        // starts no loads of its own.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val heard = ArrayList<Any>()
        // main and the uploader have their disposables set to null, and content has its set
        // disposed.
        val main = MainSettings().apply { disposables = null }
        val content = ContentSettings { heard.add(it) }.apply { disposables.dispose() }
        // A one-line cache file gives the uploader something real to send.
        val file = File(activity.cacheDir, "note").apply { writeText("x") }
        val uploader = FileUploader(file) { heard.add(it) }.apply { disposables = null }
        DispatchRunnable(main, activity, activity, 13).run()
        DispatchRunnable(14, content, activity, "settings/content/about").run()
        DispatchRunnable(uploader, activity, 7L, 5).run()
        // The condition never holds. The wait only gives any load the three runs might have
        // started time to land before the checks.
        ServerRule.waitFor { false }
        assertNull(main.settings)
        // heard collects calls from both the content listener and the upload listener, so an empty
        // list means neither was called.
        assertEquals(emptyList<Any>(), heard)
        assertNull(GameServer.posted["upload"])
    }
}

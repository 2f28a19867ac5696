/*
 * Exercises the behaviours TypeDispatcher takes on, depending on whether its constructor gets a
 * kind number or a helper or callback object. Each test builds one instance and calls it the way
 * its caller would. It then checks the results, or the state held in the instance's first and
 * second properties. Some tests reach into that state directly, casting first or second to the
 * map, set, pool or job they hold. The chat test alone needs a running MainActivity, and it drains
 * the main looper after each callback that posts UI work.
 */
package app.util

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.callflow.CallJobSupport
import app.callflow.CallScope
import availability.AvailabilityChecker
import boundaries.BoundaryIterator
import chat.tasks.ChatFragment
import checker.ConstructorEquality
import checker.Intersector
import com.apps.project5.views.main.MainActivity
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import decoders.DecoderEntry
import decoding.BufferedStream
import frames.FrameInfo
import imageutil.PassthroughInputStream
import kotlinx.coroutines.Dispatchers
import locks.WriteLock
import markers.ArgumentsList
import queues.QueueNode
import recycler.HolderInfo
import recycler.ItemHolder
import registry.KeyResolver
import server.ChatServer
import support.KeyedItem
import types.FlexibleKotlinType
import types.KotlinTypeConstructor
import types.KotlinTypeProjection
import types.NamedConstructor
import types.SimpleKotlinType
import types.TypeUtilities
import types.UnwrappedKotlinType
import values.AnimValue
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.time.YearMonth
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** TypeDispatcher's kinds, each called as its library or the chat screen calls it. */
@RunWith(RobolectricTestRunner::class)
class TypeDispatcherTest {
    /**
     * Builds a type with no arguments from a named constructor, nullable only when asked.
     */
    private fun type(name: String, nullable: Boolean = false) = SimpleKotlinType(NamedConstructor(name), emptyList(), nullable)

    @Test
    fun availabilityIsCachedPerVersionAndZeroForOlderThanAnAvailableOne() {
        // Records each version the checker is actually asked about, which shows which lookups hit
        // the cache.
        val asked = ArrayList<Int>()
        val cache = TypeDispatcher(object : AvailabilityChecker(25) {
            override fun check(context: android.content.Context, minVersion: Int) = super.check(context, minVersion).also { asked += minVersion }
        })
        val context = RuntimeEnvironment.getApplication()
        // 21 is checked and gives 0, and 30 is checked and gives 2. 10 is below the 21 already
        // checked and gives 0 without asking, and the second 30 comes from the cache.
        assertEquals(listOf(0, 2, 0, 2), listOf(21, 30, 10, 30).map { v -> cache.lookupIndex(context) { v } })
        assertEquals(listOf(21, 30), asked)
        // Clearing the cache makes the next lookup of 30 ask the checker again.
        cache.clearCache()
        cache.lookupIndex(context) { 30 }
        assertEquals(listOf(21, 30, 30), asked)
    }

    @Test
    fun constructorsAreEqualWhenSameAxiomaticOrMatchedEitherWay() {
        val (t, u, v) = listOf("T", "U", "V").map { NamedConstructor(it) }
        // The map pairs T with U, and the equality callback holds only for V with V.
        val checker = TypeDispatcher(hashMapOf<KotlinTypeConstructor, KotlinTypeConstructor>(t to u), ConstructorEquality { a, b -> a == v && b == v })
        // T with T is the same constructor, and T with U or U with T match through the map either
        // way. V with V passes the callback, while T with V has neither, so it gives false.
        assertEquals(listOf(true, true, true, true, false), listOf(t to t, t to u, u to t, v to v, t to v).map { checker.areEqualConstructors(it.first, it.second) })
    }

    @Test
    fun intersectionIsErrorFlexibleOrPlain() {
        val checker = TypeDispatcher(null, ConstructorEquality { _, _ -> false })
        val (a, b) = listOf(type("A"), type("B"))
        val flexible = FlexibleKotlinType(b, type("B", true))
        // A list of one type returns that very instance.
        assertSame(a, checker.intersectTypes(arrayListOf(a)))
        // An error type in the list makes the result an error type.
        assertTrue(TypeUtilities.isErrorType(checker.intersectTypes(arrayListOf(a, errors.ErrorTypes.create(errors.ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, "T")))))
        assertEquals("{A & B}", checker.intersectTypes(arrayListOf<UnwrappedKotlinType>(a, b)).toString())
        // With B flexible, the result is flexible too: its lower bound intersects A with B, and
        // its upper bound intersects A with B?.
        assertEquals("({A & B}..{A & B?})", checker.intersectTypes(arrayListOf(a, flexible)).toString())
        assertTrue(checker.hasFlexibleNullability(flexible))
        assertFalse(checker.hasFlexibleNullability(a))
        // An empty list throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { checker.intersectTypes(arrayListOf()) }
    }

    @Test
    fun argumentsComeFromTypesOrArgumentListsAndNothingIsNotNullable() {
        val checker = TypeDispatcher(null, ConstructorEquality { _, _ -> false })
        val arg = KotlinTypeProjection(type("A"))
        val list = SimpleKotlinType(NamedConstructor("List"), listOf(arg))
        assertEquals(1, checker.argumentListSize(list))
        assertSame(arg, checker.argumentFromList(ArgumentsList(listOf(arg)), 0))
        // Index 1 is past the single argument, so argumentOrNull gives null.
        assertNull(checker.argumentOrNull(list, 1))
        // A marker that is neither a type nor an ArgumentsList is refused with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { checker.argumentListSize(object : markers.ArgumentListMarker {}) }
        // kotlin.Nothing counts as Nothing only when it is not nullable.
        assertEquals(listOf(true, false), listOf(false, true).map { checker.isNothing(type("kotlin.Nothing", it)) })
    }

    @Test
    fun messageSendCallbacksTellTheChat() {
        // Resets the chat server so the chat screen starts from fresh state.
        ChatServer.restart()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_SCREEN, "chat")).setup().get()
        val fragment = ChatFragment()
        activity.show(fragment, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Kind 11 ties the callbacks to the fragment and to a message whose acknowledgement key is
        // "ack-1".
        val callbacks = TypeDispatcher(11, fragment, Message("m1", "hi", Message.f.Text).apply { acknowledgementKey = "ack-1" })
        // With no conversation id yet, completion ends the opening state and records the
        // acknowledgement key as the started chat id.
        callbacks.onComplete()
        assertFalse(fragment.model().chatOpening)
        assertEquals("ack-1", fragment.model().startedChatId)
        // Once the current chat has a conversation id, completion records that id instead.
        fragment.currentChat.convID = "conv-7"
        callbacks.onComplete()
        assertEquals("conv-7", fragment.model().startedChatId)
        // The fragment list is cleared so the check shows the callback refilled it from the model.
        fragment.messages.clear()
        callbacks.onSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fragment.model().messages(), fragment.messages)
        fragment.messages.clear()
        // Failure also refills the list, and it shows the given message as a toast.
        callbacks.onFailure(3, "Not sent", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fragment.model().messages(), fragment.messages)
        assertEquals("Not sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun typeIndicesAreStablePerClassName() {
        val registry = TypeDispatcher(13)
        // Each class gets the next index the first time it is seen and keeps it: String 0, Int 1,
        // then String 0 again.
        assertEquals(listOf(0, 1, 0), listOf(String::class, Int::class, String::class).map { registry.typeIndexFor(it) })
    }

    @Test
    fun writeLockIsUnmappedPooledAndUnlockedWithItsLastHolder() {
        val locker = TypeDispatcher(14)
        // The lock starts with two interested threads and is taken twice by this thread.
        val lock = WriteLock().apply { interestedThreads = 2; lock.lock(); lock.lock() }
        // The lock is placed directly into the dispatcher's map under "k".
        @Suppress("UNCHECKED_CAST") (locker.first as HashMap<String, WriteLock>)["k"] = lock
        // The first release only drops the interested count from 2 to 1.
        locker.releaseLock("k")
        assertEquals(1, lock.interestedThreads)
        // The second release, made by the last holder, moves the lock into the pool's queue.
        locker.releaseLock("k")
        assertSame(lock, (locker.second as pools.LockPool).queue.single())
        assertTrue(lock.lock.tryLock())
        // "k" is no longer mapped, so a third release throws NullPointerException.
        assertThrows(NullPointerException::class.java) { locker.releaseLock("k") }
    }

    @Test
    fun entriesAreKeptUnderTheirResolvedKey() {
        val registry = TypeDispatcher(KeyResolver { "key-" + it.hashCode() })
        val item = KeyedItem()
        registry.putEntry(item)
        // The entry is stored in the ConcurrentHashMap held as first, under the key the resolver
        // built from its hash code.
        assertSame(item, (registry.first as ConcurrentHashMap<*, *>)["key-" + item.hashCode()])
    }

    @Test
    fun valueCallbackIsAskedWithTheFilledFrame() {
        val value = AnimValue()
        // Without an override, fillAndGet returns the wrapped AnimValue.
        assertSame(value, TypeDispatcher(value).fillAndGet(0f, 10f, 1, 2, .5f, .25f, .75f))
        val progress = object : TypeDispatcher(null as AnimValue?) {
            // The override returns three fields of the frame it receives, to show how the
            // arguments were filled in.
            override fun putValues(frameInfo: FrameInfo?) = listOf(frameInfo!!.endFrame, frameInfo.endValue, frameInfo.interpolatedProgress)
        }
        // From the arguments 0f, 10f, 1, 2, .5f, .25f and .75f, the frame gets end frame 10f, end
        // value 2 and interpolated progress .25f.
        assertEquals(listOf(10f, 2, .25f), progress.fillAndGet(0f, 10f, 1, 2, .5f, .25f, .75f))
    }

    @Test
    fun spanGroupOfTheItemAfterCount() {
        // Each case matches integer division: 7 by 3 gives 2, 6 by 3 gives 2 and 2 by 3 gives 0.
        assertEquals(listOf(2, 2, 0), listOf(7 to 3, 6 to 3, 2 to 3).map { TypeDispatcher.countFullGroups(it.first, it.second) })
    }

    @Test
    fun viewInfoIsPoppedOnceAndDroppedWithItsHolder() {
        val store = TypeDispatcher(25)
        val holder = ItemHolder()
        val info = HolderInfo()
        store.setFlagValue(holder, info)
        store.clearFlag(holder)
        // Asking with flag 4 gives nothing, even though clearFlag ran. Flag 8 returns the stored
        // info once, and a second pop with 8 finds nothing.
        assertNull(store.popInfo(holder, 4))
        assertSame(info, store.popInfo(holder, 8))
        assertNull(store.popInfo(holder, 8))
        store.setFlagValue(holder, info)
        // After removeEntry the holder has no info left to pop.
        store.removeEntry(holder)
        assertNull(store.popInfo(holder, 8))
    }

    @Test
    fun decoderResourceClassesFollowBucketOrderOnce() {
        val registry = TypeDispatcher(26)
        // Entries go into the "Gif" bucket first and the "Bitmap" bucket second, and "Gif" gets
        // two of them.
        registry.listFor("Gif").add(DecoderEntry(ByteArrayInputStream::class.java, String::class.java))
        registry.listFor("Bitmap").add(DecoderEntry(InputStream::class.java, Bitmap::class.java))
        registry.listFor("Gif").add(DecoderEntry(InputStream::class.java, Bitmap::class.java))
        // For a ByteArrayInputStream source, String from the first Gif entry comes first, then
        // Bitmap. Bitmap appears only once, although two entries give it.
        assertEquals(listOf(String::class.java, Bitmap::class.java), registry.begin(ByteArrayInputStream::class.java, Any::class.java))
        // A FileInputStream is not a ByteArrayInputStream and only Bitmap is asked for, so the
        // result is just Bitmap.
        assertEquals(listOf(Bitmap::class.java), registry.begin(java.io.FileInputStream::class.java, Bitmap::class.java))
    }

    @Test
    fun closeBarrierCountsBlocksAndRefusesAnUnbalancedUnblock() {
        val barrier = TypeDispatcher(object : androidx.activity.CloseAction {})
        // tryBlock succeeds on a fresh barrier.
        assertTrue(barrier.tryBlock())
        barrier.unblock2()
        // A second unblock with no block left to match throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { barrier.unblock2() }
    }

    @Test
    fun leapSecondMonthsLoadWithTheLatestKept() {
        val dates = TypeDispatcher(0)
        // first holds the leap-second months, June 1972 among them.
        assertTrue((dates.first as Set<*>).contains(YearMonth.of(1972, 6)))
        // second holds the latest such month, December 2016.
        assertEquals(YearMonth.of(2016, 12), dates.second)
    }

    @Test
    fun pendingPostsLeaveInOrder() {
        val queue = TypeDispatcher(3, null, null)
        val (a, b) = listOf(QueueNode(), QueueNode())
        queue.enqueue(a)
        queue.enqueue(b)
        // Nodes leave in the order they entered, and an empty queue gives null.
        assertEquals(listOf(a, b, null), List(3) { queue.dequeue() })
        queue.enqueue(a)
        assertSame(a, queue.dequeue())
        // Built with a node already as its second argument, the queue refuses enqueue with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TypeDispatcher(3, QueueNode(), null).enqueue(a) }
    }

    @Test
    fun wordSegmentsSkipWhitespace() {
        val text = "ab cd"
        val words = TypeDispatcher(5, text, BoundaryIterator(text))
        // In "ab cd" the words span 0 to 2 and 3 to 5. The next start after 0 is 3, the next end
        // after 0 is 2, the previous end before 5 is 2 and the previous start before 5 is 3. No
        // word starts after 3, so that gives -1.
        assertEquals(listOf(3, 2, 2, 3, -1), listOf(words.nextStartBoundary(0), words.nextEndBoundary(0), words.previousEndBoundary(5),
            words.previousStartBoundary(5), words.nextStartBoundary(3)))
    }

    @Test
    fun decodeFailureOfTheSourceWinsOverTheBitmap() {
        val source = PassthroughInputStream(object : InputStream() {
            override fun read(): Int = throw IOException("reset")
        })
        val stream = BufferedStream(source, 64)
        val callbacks = TypeDispatcher(6, stream, source)
        // onObtainBounds sets the stream's mark limit to its 64-byte buffer size.
        callbacks.onObtainBounds()
        assertEquals(64, stream.markLimit)
        // The source's failing read shows up here as end of stream rather than as an exception.
        assertEquals(-1, stream.read())
        val pooled = ArrayList<Bitmap>()
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // On completion the bitmap is still handed to the pool callback, and then the source's
        // IOException is thrown.
        assertThrows(IOException::class.java) { callbacks.onDecodeComplete({ pooled += it }, bitmap) }
        assertEquals(listOf(bitmap), pooled)
    }

    @Test
    fun iceRestartCancelsTheRunningOne() {
        // Unconfined runs each launched block at once on the calling thread, so the checks need no
        // waiting.
        val scope = object : CallScope { override val coroutineContext = Dispatchers.Unconfined }
        val restarts = ArrayList<Any?>()
        val ice = TypeDispatcher(scope)
        // The first block returns COROUTINE_SUSPENDED, so its job stays running.
        ice.restartIce { restarts += it; COROUTINE_SUSPENDED }
        val running = ice.second as CallJobSupport
        // Restarting cancels the running job before it launches the new block.
        ice.restartIce { restarts += it; Unit }
        assertTrue(running.job.isCancelled)
        assertEquals(2, restarts.size)
        // The second block returns at once, so its job is complete.
        assertTrue((ice.second as CallJobSupport).job.isCompleted)
    }
}

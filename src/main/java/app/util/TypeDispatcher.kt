/*
 * Holds an integer kind code and two untyped slots, first and second, which the chosen constructor
 * fills and each method reads back through casts. One class therefore plays many unrelated roles:
 * a decoder registry, a locked linked queue, a keyed write-lock table, item-holder flag records, a
 * text boundary finder, decode and chat callbacks, and a Kotlin type-checker context. A method
 * works only on an instance built by the matching constructor, because its casts assume that
 * constructor's slot contents. Most type-checker overrides forward to TypeContextSupport and pass
 * this where the helper needs the context. Several methods synchronize on this, so the slot
 * contents they share are read and changed under one monitor.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.util.SparseIntArray
import android.view.Choreographer
import androidx.activity.CloseAction
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.apps.project5.R
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import app.callflow.CallCoroutine
import app.callflow.CallJob
import app.callflow.CallJobSupport
import app.callflow.CallScope
import app.chat.ChatFailureAction
import chat.tasks.ChatFragment
import app.chat.ChatRefreshAction
import availability.AvailabilityChecker
import boundaries.BoundaryIterator
import callbacks.CompletionListener
import calls.IceRestartBlock
import captured.CapturedKotlinConstructor
import captured.CapturedKotlinType
import checker.ConstructorEquality
import checker.Intersector
import checker.NewCapturedConstructor
import checker.SupertypePolicy
import checker.TypeCheckerContext
import clients.ApiClient
import composition.ContentKey
import composition.ContentReference
import composition.ContentState
import contexts.TypeContextSupport
import decoders.DecoderEntry
import decoding.BufferedStream
import decoding.DecodeCallbacks
import descriptors.TypeParameterRef
import errors.ErrorKind
import errors.ErrorTypes
import failures.NoBranchException
import frames.FrameInfo
import guards.Guards
import imageutil.Checks
import imageutil.PassthroughInputStream
import indexing.IndexFunction
import inference.BuilderStubType
import locks.WriteLock
import maps.HashedMap
import maps.ItemList
import maps.KeyedArrayMap
import maps.LongKeyedArray
import maps.MutableItemList
import maps.Sentinels
import markers.ArgumentListMarker
import markers.ArgumentsList
import markers.CapturedConstructorMarker
import markers.CapturedMarker
import markers.ConstructorMarker
import markers.SimpleMarker
import markers.TypeMarker
import markers.VarianceMarker
import pooling.ReusePool
import pools.LockPool
import queues.QueueNode
import rawres.RawLoader
import recycler.HolderInfo
import recycler.InfoRecord
import recycler.ItemHolder
import reflection.ClassRef
import registry.FailureListener
import registry.KeyResolver
import segments.TextSegmentFinder
import solver.GoalRow
import solver.SolverVar
import support.KeyedItem
import support.StringBuilders
import types.DefinitelyNotNullKotlinType
import types.DynamicKotlinType
import types.FlexibleKotlinType
import types.FlexibleTypes
import types.KotlinTypeAttributes
import types.KotlinTypeConstructor
import types.KotlinTypeProjection
import types.SimpleKotlinType
import types.TypeUtilities
import types.UnwrappedKotlinType
import values.AnimValue
import vectors.RefVector
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UncheckedIOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.YearMonth
import java.util.Objects
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class TypeDispatcher : TypeCheckerContext, TextSegmentFinder, CompletionListener, FailureListener, DecodeCallbacks {
    /**
     * Set once by a constructor and never changed afterwards; toString branches on it, while most
     * other methods rely on the slot types instead.
     */
    @JvmField
    val kind: Int
    /**
     * What first and second hold depends entirely on the constructor used; calling a method meant
     * for another layout fails with a ClassCastException at its cast.
     */
    @JvmField
    var first: Any? = null
    /**
     * For the queue, second is the tail and first is the head; in the boundary finder, second is
     * the iterator and first is the text.
     */
    @JvmField
    var second: Any? = null

    /**
     * General form that stores the given kind and slots as they are, with no checking, so the
     * caller must pick values that match the methods it will call.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fills both slots from two raw resources and tags the instance with kind 7.
     */
    constructor(context: Context) {
        kind = 7
        first = RawLoader.load(context, R.raw.dispatch_first)
        second = RawLoader.load(context, R.raw.dispatch_second)
    }

    /**
     * Builds the slot pair that belongs to the given kind; every value not listed below takes the
     * else branch.
     */
    constructor(
        first: Int
    ){
        kind = first
        when (first) {
            8  -> {
                // Choreographer.getInstance works per thread and needs a Looper on the calling
                // thread, and Looper.myLooper is null on a thread without one, so this kind has to
                // be built on a looper thread.
                this.first = Choreographer.getInstance()
                this.second = Looper.myLooper()
            }
            9 -> {
                this.first = HashedMap()
                this.second = HashedMap()
            }
            13 -> {
                this.first = ConcurrentHashMap<String, Int>()
                this.second = AtomicInteger(0)
            }
            14 -> {
                this.first = HashMap<String, WriteLock>()
                this.second = LockPool(17)
            }
            20 -> {
                // The RefVector starts with a backing array of 16 empty slots; second is the
                // ReferenceQueue paired with it.
                val references = arrayOfNulls<Reference<*>>(16)
                this.first = RefVector(references)
                this.second = ReferenceQueue<Any>()
            }
            23 -> {
                this.first = FrameInfo()
                this.second = null
            }
            24 -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }
            25 -> {
                this.first = KeyedArrayMap(0)
                this.second = LongKeyedArray(null)
            }
            26 -> {
                this.first = ArrayList<String>()
                this.second = HashMap<String, MutableList<DecoderEntry>>()
            }
            else -> {
                // The tree keeps the parsed months sorted and free of duplicates, so tree.last()
                // below is the latest month in the file.
                val tree = TreeSet<YearMonth>()
                this.first = tree
                try {
                    // The resource comes from the class loader, so it must sit on the classpath; a
                    // missing file fails the requireNonNull check with a NullPointerException
                    // before anything is read.
                    TypeDispatcher::class.java.classLoader.getResourceAsStream("leap_second_dates.csv").use { stream ->
                        Objects.requireNonNull(stream, "leap_second_dates.csv was not found on the classpath")
                        val charset: Charset = StandardCharsets.UTF_8
                        BufferedReader(InputStreamReader(stream, charset)).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                // Blank lines are skipped; any other line must parse as a
                                // YearMonth such as 2016-12, or YearMonth.parse throws
                                // DateTimeParseException.
                                if (line.isNotEmpty()) {
                                    tree.add(YearMonth.parse(line))
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Read failures are rethrown unchecked, because a constructor used from Kotlin
                    // has no checked exceptions to declare.
                    throw UncheckedIOException(e)
                }
                // A file with no non-empty lines leaves the tree empty, and last() then throws
                // NoSuchElementException.
                this.second = tree.last()
            }
        }
    }

    /**
     * Both slots stay null, so only methods that never read first or second are usable on this
     * instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(scope: CallScope) {
        kind = 10
        first = scope
    }

    /**
     * Kind 1: first is the version-to-index cache that lookupIndex and clearCache use, and second
     * is the checker called on a cache miss.
     */
    constructor(checker: AvailabilityChecker?) {
        kind = 1
        first = SparseIntArray()
        // The checker is checked before it is stored, so the slot is not filled from a failed
        // check.
        Guards.requireNotNull(checker)
        second = checker
    }

    /**
     * Kind 2: the layout areEqualConstructors reads, with an optional constructor matching map in
     * first and the equality axioms in second.
     */
    constructor(matching: HashMap<KotlinTypeConstructor, KotlinTypeConstructor>?, equalityAxioms: ConstructorEquality) {
        kind = 2
        first = matching
        second = equalityAxioms
    }

    /**
     * Kind 12 also records the thread that built the instance in second.
     */
    constructor(first: Any?) {
        kind = 12
        this.first = first
        second = Thread.currentThread()
    }

    constructor(layout: ConstraintLayout, container: FragmentContainerView, toolbar: MaterialToolbar) {
        kind = 4
        first = container
        second = toolbar
    }

    /**
     * Kind 27: first counts active blocks for tryBlock and unblock2, and second is a flag that,
     * once set, makes tryBlock refuse.
     */
    constructor(closeAction: CloseAction) {
        kind = 27
        first = AtomicInteger(0)
        second = AtomicBoolean(false)
    }

    /**
     * Kind 23: a FrameInfo that fillAndGet reuses on every call, plus the value that putValues
     * returns.
     */
    constructor(value: AnimValue?) {
        kind = 23
        first = FrameInfo()
        second = value
    }

    /**
     * Kind 16: only second is set and first stays null, which toString's SolverVar branch accounts
     * for.
     */
    constructor(row: GoalRow?) {
        kind = 16
        second = row
    }

    /**
     * Kind 21: a copy-on-write list of registered callbacks and the FragmentManager whose parent
     * the notify methods forward to.
     */
    constructor(fragmentManager: FragmentManager?) {
        kind = 21
        first = CopyOnWriteArrayList<Any?>()
        second = fragmentManager
    }

    /**
     * Kind 15: putEntry keys the concurrent map in first with whatever the resolver in second
     * derives from each item.
     */
    constructor(resolver: KeyResolver?) {
        kind = 15
        first = ConcurrentHashMap<Any?, KeyedItem>()
        second = resolver
    }

    /**
     * Returns the one mutable list kept for the key and creates it on first use; callers add
     * entries to that returned list directly. The key is also added to the ordered key list just
     * once, which fixes the order in which begin scans keys.
     */
    @Synchronized
    fun listFor(key: String): MutableList<Any> {
        val keys = first as ArrayList<String>
        // The contains check keeps keys unique, so an early registration keeps its place in the
        // order.
        if (!keys.contains(key)) {
            keys.add(key)
        }
        val items = (second as HashMap<String, MutableList<Any>>)
            .getOrPut(key) { ArrayList() }
        return items
    }

    /**
     * Removes and returns the head node, or null when the queue is empty; this does not block.
     */
    @Synchronized
    fun dequeue(): QueueNode? {
        val item = first as QueueNode?
        if (item != null) {
            first = item.next
            // When the last node leaves, the tail is cleared as well, so the rule enqueue checks
            // (no tail means no head) still holds.
            if (first == null) {
                second = null
            }
        }
        return item
    }

    /**
     * Appends at the tail and updates head and tail together while holding the monitor.
     */
    @Synchronized
    fun enqueue(node: QueueNode) {
        val tail = second as QueueNode?
        if (tail != null) {
            tail.next = node
            second = node
        } else {
            // A head with no tail breaks the queue's invariant, so this is rejected rather than
            // losing the existing nodes.
            if (first as QueueNode? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            second = node
            first = node
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * Empties the lookupIndex cache, so the next lookup for any version asks the checker again or
     * derives its answer from newly cached entries.
     */
    fun clearCache() { (first as SparseIntArray).clear() }

    /**
     * Lowers the interest count of the key's lock under this monitor, and at zero removes the
     * entry and hands it to the pool. The lock itself is unlocked only after the monitor is
     * released. Example: a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0, and
     * the entry is removed and pooled.
     */
    fun releaseLock(key: String) {
        val writeLock = synchronized(this) {
            val locks = first as HashMap<String, WriteLock>
            val value = locks[key]
            Checks.checkNotNull(value, "Argument must not be null")
            val lock = value as WriteLock
            val held = lock.interestedThreads
            // A count below one means more releases than acquisitions for this key, and that is
            // reported with the key and its current count.
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                        + ", interestedThreads: " + lock.interestedThreads)
            }
            lock.interestedThreads = held - 1
            // The check for removing the same object that was just decremented catches a map entry
            // that was replaced while it was in use.
            if (lock.interestedThreads == 0) {
                val removed = locks.remove(key) as WriteLock
                if (removed != lock) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + lock
                            + ", but actually removed: " + removed + ", safeKey: " + key)
                }
                val pool = second as LockPool
                synchronized(pool.queue) {
                    // Keeps at most 10 released locks for reuse
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            lock
        }
        // Unlocking happens outside synchronized(this), so this monitor is not held during the
        // unlock, including when the lock object has just gone to the pool.
        writeLock.lock.unlock()
    }

    /**
     * Undoes one tryBlock; the counter is decremented before the check, so an extra call leaves it
     * at -1 when the exception is thrown.
     */
    fun unblock2() {
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) throw IllegalStateException("Unbalanced call to unblock() detected.")
        }
    }

    /**
     * Returns the stored value and ignores frameInfo; being open, this lets a subclass compute a
     * result from the frame data that fillAndGet passes in.
     */
    open fun putValues(frameInfo: FrameInfo?): Any? {
        return second as AnimValue?
    }

    /**
     * Keeps at most one job from this method in second: the previous job, if any, is asked to
     * cancel before the new one is launched in the scope from first and stored.
     */
    fun restartIce(restartIce: Function1<Any?, Any?>) {
        val job: CallJob? = second as CallJobSupport?
        job?.cancel(null)
        second = CallCoroutine.launch(first as CallScope, null, null, IceRestartBlock(restartIce, null), 3)
    }

    /**
     * The resolver decides the key, so a later item with the same key replaces the earlier one.
     */
    fun putEntry(item: KeyedItem) {
        (first as ConcurrentHashMap<Any?, KeyedItem>)[(second as KeyResolver).keyOf(item)] = item
    }

    /**
     * Resolves a version-dependent index for the client's minimum version through the cache in
     * first, and asks the checker only when the cache gives no answer. Each result is stored under
     * that version, so repeated calls for it return without scanning.
     */
    fun lookupIndex(context: Context, client: ApiClient): Int {
        val cache = first as SparseIntArray
        Guards.requireNotNull(context)
        Guards.requireNotNull(client)
        val minVersion = client.minVersion()
        // -1 is the miss marker, so a stored result of -1 counts as a miss and the checker is
        // asked again.
        val cached = cache[minVersion, -1]
        if (cached != -1) return cached
        var index = 0
        var i = 0
        // Any cached higher version whose result is 0 answers 0 for this lower version too.
        // Example: cache {21:0} and minVersion 19 leave index at 0, and 19 is stored as 0 without
        // calling the checker.
        while (true) {
            if (i >= cache.size()) {
                index = -1
                break
            }
            val key = cache.keyAt(i)
            // The break leaves index at its starting value of 0; only running past the last entry
            // sets -1.
            if (key > minVersion && cache.get(key) == 0) break
            i++
        }
        // No higher version cached with 0, so the checker decides, given the context and the
        // version.
        if (index == -1) {
            index = (second as AvailabilityChecker).check(context, minVersion)
        }
        // Both derived and checker results are cached, which later lookups for the same version
        // read.
        cache.put(minVersion, index)
        return index
    }

    /**
     * Collects, in key registration order and then entry order, each distinct resource class from
     * entries whose source class accepts c and whose resource class is a subtype of conf. It
     * shares the monitor with listFor, so the lists are not changed while they are iterated.
     */
    @Synchronized
    fun begin(
        c: Class<*>,
        conf: Class<*>
    ): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        for (key in first as ArrayList<String>) {
            val entries = (second as HashMap<String, List<DecoderEntry>>)[key] ?: continue
            for (entry in entries) {
                // Example: an entry with source class InputStream and resource class Bitmap
                // matches c = FileInputStream with conf = Any, but not with conf = String.
                if (entry.sourceClass.isAssignableFrom(c) && conf.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Returns a stable number per class name, computing it at most once for a name when all
     * writers come through here. A null qualifiedName throws NullPointerException at the !! below.
     */
    fun typeIndexFor(kClass: ClassRef): Int {
        val indices = first as ConcurrentHashMap<String, Int>
        val qualifiedName = kClass.qualifiedName!!
        val compute = IndexFunction(3, this)
        // The fast path reads the concurrent map without taking the lock, so names already
        // assigned cost no synchronization.
        val existing = indices[qualifiedName]
        if (existing == null) {
            // Checked again under the map's monitor, because another thread may have stored the
            // name between the first read and this point.
            return synchronized(indices) {
                var number = indices[qualifiedName]
                if (number == null) {
                    val computed = compute.invoke(qualifiedName)
                    // putIfAbsent keeps any value already present, but the value returned is the
                    // one just computed.
                    indices.putIfAbsent(qualifiedName, (computed as Number).toInt())
                    number = computed as Int
                }
                number.toInt()
            }
        }
        return existing
    }

    /**
     * Takes the PRE (4) or POST (8) info from the holder's record and clears that bit, returning
     * null when the holder has no record or the bit is not set. Once neither bit is left, the
     * record is removed and reset to zero flags and null infos before going back to the pool.
     * Example: flags 9 (1|8) popped with 8 leaves 1, and since 1 & 12 is 0, the record is recycled
     * even though bit 1 was set.
     */
    fun popInfo(holder: ItemHolder, flag: Int): HolderInfo? {
        val records = first as KeyedArrayMap
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as InfoRecord?
            if (record != null) {
                val oldFlags = record.flags
                // The flag must be a set bit for anything to change; an unset flag returns null
                // and leaves the record alone.
                if ((oldFlags and flag) != 0) {
                    val newFlags = oldFlags and flag.inv()
                    record.flags = newFlags
                    // Any other flag reaches this point only if its bits overlap the record's
                    // flags, and it then fails below after the bits have already been cleared.
                    val info: HolderInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // Neither PRE nor POST left: recycle the record
                    if ((newFlags and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        InfoRecord.POOL.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Completion for the chat fragment stored in first: the opening-in-progress flag is cleared
     * before the start callback runs.
     */
    fun onComplete() {
        val cf = first as ChatFragment
        cf.model().setChatOpeningApiInProgress(false)
        // The callback receives the current chat's conversation ID, falling back to the
        // acknowledgement key of the message in second, and to an empty string when both are null.
        cf.model().invokeStartChatCallbackAsync((cf.currentChat as SalesIQChat?)?.convID ?: (second as Message).acknowledgementKey ?: "")
    }

    /**
     * The refresh runs as a coroutine in the fragment's lifecycle scope, so it is tied to that
     * fragment's lifecycle.
     */
    override fun onSuccess() {
        val fragment = first as ChatFragment
        CallCoroutine.launch(fragment.lifecycleScope, null, null, ChatRefreshAction(fragment, null, 7), 3)
    }

    override fun onFailure(code: Int, message: String?, detail: String?) {
        val fragment = first as ChatFragment
        val chat = fragment.currentChat
        // The failure action is launched only for a chat that already has a conversation ID;
        // handleFailure below runs in every case.
        if ((chat?.convID) != null) {
            CallCoroutine.launch(fragment.lifecycleScope, null, null, ChatFailureAction(fragment, code, detail, null, 0), 3)
        }
        ChatFragment.handleFailure(fragment, message, code)
    }

    /**
     * Kind 16 prints the nine strengths of the SolverVar in first as "[ s0 s1 … s8 ] " followed by
     * the variable; a null first gives "[ ] null". Every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            16 -> {
                val variable = first as SolverVar?
                var s = "[ "
                if (variable != null) {
                    // The loop reads exactly the first nine strength entries, so a shorter array
                    // would fail here.
                    for (i in 0 until 9) {
                        s = StringBuilders.of(s).append((first as SolverVar).strengths[i]).append(" ").toString()
                    }
                }
                return StringBuilders.withSuffix(s, "] ").append(first as SolverVar?).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Adds one active block unless the flag in second is set, and returns whether it did; unblock2
     * must balance every true result.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            // Reading the flag and incrementing the counter happen under the same monitor as
            // unblock2, so the two stay consistent with each other.
            if ((second as AtomicBoolean).get()) {
                return false
            }
            (first as AtomicInteger).incrementAndGet()
            return true
        }
    }

    /**
     * Records the POST info for the holder and sets bit 8, taking a pooled record when the holder
     * has none yet; popInfo later reads and clears it.
     */
    fun setFlagValue(holder: ItemHolder, info: HolderInfo?) {
        val data = this.first as KeyedArrayMap
        var record = data.get(holder) as InfoRecord?
        if (record == null) {
            // Records come from InfoRecord's pool and go back to it through popInfo and
            // removeEntry once empty.
            record = InfoRecord.obtain()
            data.put(holder, record)
        }
        record.postInfo = info
        // Other flag bits are kept, so PRE and POST data can sit in the same record.
        record.flags = record.flags or 8
    }

    /**
     * Clears only bit 1 of the holder's record; neither PRE nor POST is touched, and the record is
     * never recycled here.
     */
    fun clearFlag(holder: ItemHolder) {
        val data = this.first as KeyedArrayMap
        // A holder with no record makes this a no-op.
        val container = data.get(holder) as InfoRecord? ?: return
        container.flags = container.flags and 1.inv()
    }

    /**
     * Drops the holder from both stores: the newest matching slot in the long-keyed array, then
     * its info record, which is reset and returned to the pool.
     */
    fun removeEntry(holder: ItemHolder) {
        val holders = second as LongKeyedArray
        var index = holders.size() - 1
        while (index >= 0) {
            // Matching is by identity and runs from the end, and only the first match found is
            // cleared.
            if (holder !== holders.valueAt(index)) {
                index--
                continue
            }
            val values = holders.values
            val value = values[index]
            val deleted = Sentinels.DELETED
            // The slot is marked DELETED rather than removed; hasGarbage tells the array it has to
            // compact before it next relies on its indices.
            if (value !== deleted) {
                values[index] = deleted
                holders.hasGarbage = true
            }
            break
        }
        // The record is reset before release so that a pooled record carries no stale flags or
        // infos into its next use.
        val record = (first as KeyedArrayMap).remove(holder) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.POOL.release(record)
        }
    }

    /**
     * Writes all seven values into the one FrameInfo held in first and returns putValues' result;
     * the same object is overwritten on each call, so its contents last only until the next call.
     */
    fun fillAndGet(a: Float, b: Float, c: Any?, d: Any?, e: Float, f: Float, g: Float): Any? {
        val frameInfo = first as FrameInfo
        frameInfo.startFrame = a
        frameInfo.endFrame = b
        frameInfo.startValue = c
        frameInfo.endValue = d
        frameInfo.linearProgress = e
        frameInfo.interpolatedProgress = f
        frameInfo.overallProgress = g
        // Dispatches to the overridable putValues, so a subclass sees the frame that was just
        // filled.
        return putValues(frameInfo)
    }

    fun dropValues(key: ContentKey) {
        val values = first as HashedMap
        // Only a key found in the second map leads to any work; otherwise the call returns and
        // changes nothing.
        val entry = (second as HashedMap).lookup(key)
        if (entry != null) {
            if (entry !is MutableItemList) {
                throw ClassCastException()
            }
            val list: ItemList = entry
            val content = list.content
            val size = list.size
            for (i in 0 until size) {
                val item = content[i]
                if (item == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                if (item != null) {
                    throw ClassCastException()
                }
                ContentReference(1)
                val existing = values.lookup(null)
                if (existing != null) {
                    if (existing !is MutableItemList) {
                        existing as ContentState
                        throw NullPointerException()
                    }
                    val entries: ItemList = existing
                    val count = entries.size
                    val items = entries.content
                    val range = 0 until count
                    val start = range.first
                    if (start <= range.last) {
                        items[start] = items[start]
                        items[start] as ContentState
                        throw NullPointerException()
                    }
                    items.fill(null, count, count)
                    entries.size = entries.size
                    if (entries.isEmpty()) {
                        values.removeKey(null)
                    }
                    if (entries.size == 0) {
                        values.store(null, entries.first())
                    }
                }
            }
        }
    }

    // Fragment lifecycle notifications: forwarded to the parent fragment's manager first
    fun notifyPreCreated(recursive: Boolean) {
        // The parent manager's dispatcher is always called with true, whatever value this method
        // was given.
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyPreCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyPreAttached(recursive: Boolean) {
        val fragmentManager = second as FragmentManager
        val hostContext = fragmentManager.mHost.mContext
        val parent = fragmentManager.mParent
        if (parent != null) {
            // Forwarding happens before this manager's own callback list is read, so the parent's
            // listeners are notified first.
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyPreAttached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyCreated(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyActivityCreated(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyActivityCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyViewCreated(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyViewCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyStarted(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyStarted(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyAttached(recursive: Boolean) {
        val fragmentManager = second as FragmentManager
        val hostContext = fragmentManager.mHost.mContext
        val parent = fragmentManager.mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyAttached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyResumed(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyResumed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyPaused(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyPaused(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyStopped(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyStopped(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifySaveState(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifySaveState(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyViewDestroyed(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyViewDestroyed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyDestroyed(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyDestroyed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun notifyDetached(recursive: Boolean) {
        val parent = (second as FragmentManager).mParent
        if (parent != null) {
            parent.parentFragmentManager.mLifecycleCallbacksDispatcher.notifyDetached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Finds the next boundary after offset that starts at a non-whitespace character in the text
     * from first, using the iterator from second. It returns -1 when the iterator is exhausted or
     * reaches the end of the text. Example: for "a  b", with boundaries reported at 1 and 3,
     * offset 0 skips 1 (a space) and returns 3.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val text = first as CharSequence
        var index = offset
        do {
            index = (second as BoundaryIterator).following(index)
            // The end of the text is not a start, since no character begins there.
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Steps back to a boundary that ends a word: one whose preceding character is not whitespace.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).preceding(index)
            // Index 0 ends nothing, so it is treated like exhaustion; this also keeps text[index -
            // 1] in range.
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Steps back to a boundary whose own character is not whitespace; unlike the end search, index
     * 0 is a valid result.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).preceding(index)
            // Only exhaustion ends the search, because a start at 0 has a character to test.
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Steps forward to a boundary whose preceding character is not whitespace; the end of the text
     * is a valid result here.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (second as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Under the stream's monitor, the mark limit grows to the whole current buffer, so a reset
     * after the bounds pass can go back to the start of what was read.
     */
    override fun onObtainBounds() {
        val stream = first as BufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * After decoding, an exception saved by the passthrough stream in second is rethrown, so a
     * read failure is not mistaken for a successful decode.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(pool: ReusePool, bitmap: Bitmap?) {
        val exception = (second as PassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                // The decoded bitmap is returned to the pool before throwing, so its memory can be
                // reused rather than handed to a caller on failure.
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * True when the type's constructor is a class constructor.
     */
    override fun isClassType(type: SimpleMarker): Boolean =
        TypeContextSupport.isClassConstructor(TypeContextSupport.constructorOf(type))

    override fun asDynamicType(type: TypeMarker): DynamicKotlinType? = TypeContextSupport.asDynamicType(type)

    /**
     * Gives a flexible type's lower bound, and any other type as itself through asSimpleType. A
     * type that is neither a flexible type with a lower bound nor a simple type throws
     * NullPointerException at the !!.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleKotlinType {
        val flexible = TypeContextSupport.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeContextSupport.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        // Reached both for non-flexible types and for flexible types whose lowerBound is null.
        return TypeContextSupport.asSimpleType(type)!!
    }

    /**
     * Mirror of lowerBoundIfFlexible with the upper bound, and the same failure for types that are
     * neither kind.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): SimpleKotlinType {
        val flexible = TypeContextSupport.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeContextSupport.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return TypeContextSupport.asSimpleType(type)!!
    }

    override fun isProjectionNotNull(type: CapturedMarker): Boolean = TypeContextSupport.isProjectionNotNull(type)

    override fun makeDefinitelyNotNull(type: TypeMarker): UnwrappedKotlinType = TypeContextSupport.makeDefinitelyNotNull(type)

    override fun isDenotable(constructor: ConstructorMarker): Boolean = TypeContextSupport.isDenotable(constructor)

    override fun toSimpleType(type: SimpleMarker): SimpleKotlinType = TypeContextSupport.toSimpleType(type)

    override fun supertypes(constructor: ConstructorMarker): Collection<*> = TypeContextSupport.supertypes(constructor)

    /**
     * Captured only if it is a simple type and the helper finds a captured form; anything else
     * returns false.
     */
    override fun isCaptured(type: SimpleMarker): Boolean {
        val simple = TypeContextSupport.asSimpleType(type)
        return (if (simple != null) TypeContextSupport.asCapturedType(this, simple) else null) != null
    }

    override fun typeConstructor(type: SimpleMarker): KotlinTypeConstructor = TypeContextSupport.constructorOf(type)

    override fun asCapturedType(type: SimpleMarker): CapturedMarker? = TypeContextSupport.asCapturedType(this, type)

    /**
     * Nothing? is excluded: the constructor must be Nothing and the type not nullable.
     */
    override fun isNothing(type: SimpleMarker): Boolean =
        TypeContextSupport.isNothingConstructor(constructorOfType(type)) && !TypeContextSupport.isNullable(type)

    override fun isIntegerLiteralConstructor(constructor: ConstructorMarker): Boolean =
        TypeContextSupport.isIntegerLiteralConstructor(constructor)

    override fun originalType(type: DefinitelyNotNullKotlinType): SimpleKotlinType? = TypeContextSupport.original(type)

    /**
     * Out-of-range indices, negative or at least the argument count, give null rather than an
     * exception.
     */
    override fun argumentOrNull(type: SimpleMarker, index: Int): KotlinTypeProjection? {
        if (index >= 0 && index < TypeContextSupport.argumentsCount(type)) {
            return TypeContextSupport.argumentAt(type, index)
        }
        return null
    }

    /**
     * Intersects the given types. An empty list throws, and one element is returned unchanged. If
     * any type is an error type, the result is an intersection error type. Without flexible types
     * the lower bounds are intersected directly; with any flexible type the result is a flexible
     * type whose bounds intersect the lower and upper bounds separately.
     */
    override fun intersectTypes(types: ArrayList<UnwrappedKotlinType>): UnwrappedKotlinType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            var hasErrorType = false
            var hasFlexibleType = false
            // The map visits every element, so error and flexible types anywhere in the list are
            // noticed; simple types stand as their own lower bound.
            val lowerBounds = types.map { type ->
                hasErrorType = hasErrorType || TypeUtilities.isErrorType(type)
                when (type) {
                    is SimpleKotlinType -> type
                    is FlexibleKotlinType -> {
                        hasFlexibleType = true
                        type.lowerBound
                    }
                    else -> throw NoBranchException(0)
                }
            }
            // Checked only after the map, so a later non-simple, non-flexible type throws before
            // the error type would be returned.
            if (hasErrorType) {
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = Intersector
            if (!hasFlexibleType) {
                return intersector.intersect(lowerBounds)
            }
            // Example: for a flexible A and a simple B, the lower list is [lower(A), B] and the
            // upper list is [upper(A), B].
            val upperBounds = types.map { TypeUtilities.upperBoundIfFlexible(it) }
            return FlexibleTypes.create(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
        }
        return types.single()
    }

    override fun isAnyConstructor(constructor: ConstructorMarker): Boolean = TypeContextSupport.isAnyConstructor(constructor)

    override fun isInlineClassConstructor(constructor: ConstructorMarker): Boolean =
        TypeContextSupport.isInlineClassConstructor(constructor)

    override fun createFlexibleType(lower: SimpleMarker, upper: SimpleMarker): UnwrappedKotlinType =
        TypeContextSupport.createFlexibleType(this, lower, upper)

    /**
     * A simple type serves as its own argument list; an ArgumentsList reports its size; any other
     * marker fails through error with an IllegalStateException.
     */
    override fun argumentListSize(list: ArgumentListMarker): Int {
        if (list is SimpleMarker) {
            return TypeContextSupport.argumentsCount(list)
        }
        if (list !is ArgumentsList) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    override fun isIntegerLiteralType(type: SimpleMarker): Boolean =
        TypeContextSupport.isIntegerLiteralConstructor(TypeContextSupport.constructorOf(type))

    override fun argumentList(type: SimpleMarker): ArgumentListMarker = TypeContextSupport.argumentList(type)

    override fun isNothingConstructor(constructor: ConstructorMarker): Boolean =
        TypeContextSupport.isNothingConstructor(constructor)

    override fun argumentsCount(type: TypeMarker): Int = TypeContextSupport.argumentsCount(type)

    override fun isStarProjection(projection: KotlinTypeProjection): Boolean = TypeContextSupport.isStarProjection(projection)

    /**
     * A simple type's constructor is used directly; any other type goes through its upper bound,
     * so a flexible type reports its upper bound's constructor.
     */
    override fun constructorOfType(type: TypeMarker): KotlinTypeConstructor {
        val simple = TypeContextSupport.asSimpleType(type)
        return TypeContextSupport.constructorOf(simple ?: upperBoundIfFlexible(type))
    }

    /**
     * Only flexible types are checked; other types pass without any check.
     */
    override fun checkFlexible(type: TypeMarker) {
        val flexible = TypeContextSupport.asFlexibleType(type)
        if (flexible != null) {
            TypeContextSupport.checkFlexible(flexible)
        }
    }

    /**
     * True only for a simple type that the helper can view as definitely-not-null.
     */
    override fun isDefinitelyNotNull(type: TypeMarker): Boolean {
        val simple = TypeContextSupport.asSimpleType(type)
        return (if (simple != null) TypeContextSupport.asDefinitelyNotNull(simple) else null) != null
    }

    override fun lowerType(type: CapturedMarker): UnwrappedKotlinType? = TypeContextSupport.lowerType(type)

    override fun parameterVariance(parameter: TypeParameterRef): VarianceMarker = TypeContextSupport.parameterVariance(parameter)

    override fun isClassConstructor(constructor: ConstructorMarker): Boolean = TypeContextSupport.isClassConstructor(constructor)

    /**
     * A simple type has equal bounds, so this is false for it; a flexible type is true when
     * exactly one of its bounds is marked nullable.
     */
    override fun hasFlexibleNullability(type: UnwrappedKotlinType): Boolean =
        TypeContextSupport.isMarkedNullable(upperBoundIfFlexible(type)) != TypeContextSupport.isMarkedNullable(lowerBoundIfFlexible(type))

    /**
     * Uses the same dispatch as argumentListSize; an ArgumentsList is indexed directly, and its
     * element is cast to a projection.
     */
    override fun argumentFromList(list: ArgumentListMarker, index: Int): KotlinTypeProjection {
        if (list is SimpleMarker) {
            return TypeContextSupport.argumentAt(list, index)
        }
        if (list !is ArgumentsList) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as KotlinTypeProjection
    }

    override fun parameterAt(constructor: ConstructorMarker, index: Int): TypeParameterRef =
        TypeContextSupport.parameterAt(constructor, index)

    /**
     * No check is done in this context; every type and constructor pair is accepted.
     */
    override fun checkConstructor(type: SimpleMarker, constructor: ConstructorMarker) {
    }

    override fun prepareType(type: TypeMarker): TypeMarker = TypeContextSupport.prepareType(this, type)

    override fun capturedTypeConstructor(type: CapturedMarker): NewCapturedConstructor =
        TypeContextSupport.capturedTypeConstructor(type)

    /**
     * Returns the original type behind a definitely-not-null wrapper, or the given type when it is
     * not wrapped or has no original.
     */
    override fun unwrapDefinitelyNotNull(type: SimpleMarker): SimpleMarker {
        val definitelyNotNull = TypeContextSupport.asDefinitelyNotNull(type)
        if (definitelyNotNull != null) {
            val original = TypeContextSupport.original(definitelyNotNull)
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun upperBound(type: FlexibleKotlinType): SimpleKotlinType? = TypeContextSupport.upperBound(type)

    override fun dependsOnConstructor(parameter: TypeParameterRef, constructor: ConstructorMarker): Boolean =
        TypeContextSupport.dependsOnConstructor(parameter, constructor)

    override fun asSimpleType(type: TypeMarker): SimpleKotlinType? = TypeContextSupport.asSimpleType(type)

    override fun lowerBound(type: FlexibleKotlinType): SimpleKotlinType? = TypeContextSupport.lowerBound(type)

    override fun isBuilderStub(type: TypeMarker): Boolean {
        return type is BuilderStubType
    }

    override fun asDefinitelyNotNull(type: SimpleMarker): DefinitelyNotNullKotlinType? = TypeContextSupport.asDefinitelyNotNull(type)

    /**
     * Only CapturedKotlinType instances count as old captured types; other captured markers return
     * false.
     */
    override fun isOldCapturedType(type: CapturedMarker): Boolean {
        return type is CapturedKotlinType
    }

    override fun constructorOfCaptured(type: CapturedMarker): CapturedConstructorMarker =
        TypeContextSupport.constructorOfCaptured(type)

    override fun isStubType(type: SimpleMarker): Boolean = TypeContextSupport.isStubType(type)

    override fun asFlexibleType(type: TypeMarker): FlexibleKotlinType? = TypeContextSupport.asFlexibleType(type)

    override fun possibleIntegerTypes(type: SimpleMarker): Collection<*> = TypeContextSupport.possibleIntegerTypes(this, type)

    override fun argumentAt(type: TypeMarker, index: Int): KotlinTypeProjection = TypeContextSupport.argumentAt(type, index)

    /**
     * Two constructors are equal if they are the same, if the axioms in second say so, or if the
     * optional matching in first maps either one onto the other. Example: with the matching {T→U},
     * the pairs (T, U) and (U, T) are both equal, while (T, V) is not unless the axioms agree.
     */
    override fun areEqualConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean {
        // A marker of any other constructor kind fails require with an IllegalArgumentException.
        require(c1 is KotlinTypeConstructor)
        require(c2 is KotlinTypeConstructor)
        // The cheap identity-style check runs first; the axioms and the matching are consulted
        // only when it fails.
        if (!TypeContextSupport.isSameConstructor(c1, c2)) {
            val matching = first as Map<KotlinTypeConstructor, KotlinTypeConstructor>?
            if (!(second as ConstructorEquality).areEqual(c1, c2)) {
                if (matching != null) {
                    val mappedFirst = matching[c1]
                    val mappedSecond = matching[c2]
                    // The mapping is checked in both directions, so it does not matter which
                    // constructor appears on which side of the call.
                    if (mappedFirst != null && mappedFirst == c2 || mappedSecond != null && mappedSecond == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isTypeParameterConstructor(constructor: ConstructorMarker): Boolean =
        TypeContextSupport.isTypeParameterConstructor(constructor)

    override fun projectionVariance(projection: KotlinTypeProjection): VarianceMarker =
        TypeContextSupport.projectionVariance(projection)

    override fun isMarkedNullable(type: SimpleMarker): Boolean = TypeContextSupport.isMarkedNullable(type)

    override fun supertypePolicy(type: SimpleMarker): SupertypePolicy = TypeContextSupport.supertypePolicy(this, type)

    override fun parametersCount(constructor: ConstructorMarker): Int = TypeContextSupport.parametersCount(constructor)

    override fun checkSimpleType(type: SimpleMarker) {
        TypeContextSupport.checkSimpleType(type)
    }

    override fun projectionOf(constructor: CapturedKotlinConstructor): KotlinTypeProjection =
        TypeContextSupport.projectionOf(constructor)

    override fun sameArguments(first: SimpleMarker, second: SimpleMarker): Boolean =
        TypeContextSupport.sameArguments(first, second)

    override fun checkSimpleArguments(type: SimpleMarker) {
        TypeContextSupport.checkSimpleArguments(type)
    }

    override fun projectionType(projection: KotlinTypeProjection): UnwrappedKotlinType =
        TypeContextSupport.projectionType(projection)

    override fun withMarkedNullable(type: SimpleMarker, nullable: Boolean): SimpleKotlinType =
        TypeContextSupport.withMarkedNullable(type, nullable)

    companion object {
        // Counts completed groups of groupSize among count items. For positive sizes this gives
        // count divided by groupSize, rounded down: with size 3 and count 7, groups close at items
        // 3 and 6, and 1 item is left over, so the result is 2. With a zero or negative size, each
        // item closes a group and one more is added, so count 0 gives 1.
        @JvmStatic
        fun countFullGroups(count: Int, groupSize: Int): Int {
            var filled = 0
            var groups = 0
            for (i in 0 until count) {
                filled++
                if (filled == groupSize) {
                    // An exact fill closes the group and starts the next one empty.
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            // Adds a group only when the leftover plus one would exceed groupSize, which for
            // positive sizes never happens after the loop.
            return if (filled + 1 > groupSize) groups + 1 else groups
        }

        @JvmStatic
        fun wrapAttributes(attributes: List<Any?>): KotlinTypeAttributes {
            // An empty list reuses the shared EMPTY instance instead of allocating a new one.
            if (attributes.isEmpty()) return KotlinTypeAttributes.EMPTY
            return KotlinTypeAttributes(attributes)
        }
    }

}

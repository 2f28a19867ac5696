/*
 * Bundles many unrelated callback roles in one class. An int kind fixed at construction and an
 * untyped target select the role, and each method casts target to the type it needs. Constructors
 * store that target, and for some kinds build it themselves, such as a state flow for kind 3 or a
 * Stack for unlisted kinds. Calling a method that does not match how the instance was built fails
 * at the cast. Roles include a compare-and-set state merge, balancing rope byte strings onto the
 * stack, copying a stream to a file, picking a crypto provider, routing activity results to
 * fragments, listing supertype neighbors for a graph search, and clearing a client's listeners and
 * pending calls under its lock.
 */
package app.core

import E1.N_2
import E1.P_2

import Oa.M0_2

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.biometric.FingerprintDialogFragment
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.LatLng
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.EngineWrapper

import dagger.internal.DoubleCheck

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.Objects
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.NoSuchPaddingException

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock
import kotlin.reflect.jvm.internal.impl.utils.DFS

import kotlinx.coroutines.flow.MutableStateFlow

import org.webrtc.AddIceObserver

open class SwitchingDelegate : z6.h_2, DFS.Neighbors, SimpleLock, ModelLoaderFactory, Encoder, AddIceObserver, EngineFactory.Policy, bf.b_2, Observer<Any?>, ActivityResultCallback<Any?> {

    /**
     * Only the constructors, onChanged and build branch on kind; every other method relies solely
     * on what target holds.
     */
    @JvmField
    val kind: Int

    /**
     * Cast with as in each method, so a target of the wrong type surfaces as a ClassCastException
     * at that call, not at construction.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 29 leaves target null, and any kind not listed gets an empty Stack, which is the form
     * balance needs; kind 3 seeds its flow with P_2.b, a value setState always replaces.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                P_2.b.also { this.target = MutableStateFlow<Any?>(it) }
            }
            4 -> {
                this.target = AtomicBoolean()
            }
            5 -> {
                this.target = if (Build.VERSION.SDK_INT >= 28) H0.x_2() else cd.b_2(4)
            }
            11 -> {
                this.target = LinkedHashSet<Any>()
            }
            19 -> {
                this.target = V5.C_2(7)
            }
            29 -> {
            }
            else -> {
                this.target = Stack<Any>()
            }
        }
    }

    /**
     * Valid only for kind-3 instances; the cast to N_2 fails if the flow holds any other type.
     */
    fun getState(): N_2 {
        val stateFlow = target as MutableStateFlow<Any?>
        return stateFlow.value as N_2
    }

    fun release() {
    }

    // Retries the compare-and-set until the state flow accepts the chosen value.
    fun setState(newState: N_2) {
        val stateFlow = target as MutableStateFlow<Any?>
        var current: Any?
        var next: N_2
        do {
            current = stateFlow.value
            next = current as N_2
            // If current is an I_2 or equals P_2.b, newState replaces it. A b_2 is replaced only
            // when newState.a is larger: a current a of 2 gives way to 3 but not to 2. An F_2 is
            // kept, and any other type throws Bd.p_2(0).
            if (next !is E1.I_2 && next != P_2.b) {
                when (next) {
                    is E1.b_2 -> {
                        if (newState.a > next.a) {
                            next = newState
                        }
                    }
                    is E1.F_2 -> {
                    }
                    else -> throw Bd.p_2(0)
                }
            } else {
                next = newState
            }
        } while (!stateFlow.compareAndSet(current, next))
    }

    constructor(client: GoogleApiClient) {
        this.kind = 16
        Preconditions.checkNotNull(client)
        this.target = client
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                val delegate = H0.a_2(context, 1, false)
                this.target = delegate
            }
            else -> {
                // For any kind but 17, the target is a DoubleCheck provider layered over other
                // DoubleCheck providers, so each layer's value is created once on first get and
                // then reused.
                val imageGetter = G6.b_2(false, context)
                val imageBitmapCache = DoubleCheck.provider(I7.j.b)
                val imageCacheKeyFactory = 7
                val imageStorage = I7.c_2(imageGetter)
                val encodedImageCacheKeyFactory = f8.b_2(imageGetter, imageBitmapCache, imageStorage, imageCacheKeyFactory)
                val encodedImageCache = DoubleCheck.provider(encodedImageCacheKeyFactory)
                val configSupplier =
                    DoubleCheck.provider(A7.g_2(6, encodedImageCache))
                this.target = configSupplier
            }
        }
    }

    constructor(translators: List<*>) {
        this.kind = 18
        this.target = translators
    }

    constructor(lock: ReentrantLock) {
        this.kind = 15
        this.target = lock
    }

    /**
     * Needs target to be an I.N_2. The range from I.N_2.a is tested with D0.L_2.b to choose Cursor
     * or Selection, and the manager's n receives that state.
     */
    fun updateSelectionMode(position: I0.z_2, offset: Long, isStartHandle: Boolean, adjustment: SelectionAdjustment) {
        val manager = target as I.N_2
        val range = I.N_2.a(manager, position, offset, isStartHandle, false, adjustment, false)
        val mode: HandleState = if (D0.L_2.b(range)) {
            HandleState.Cursor
        } else {
            HandleState.Selection
        }
        manager.n(mode)
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            26 -> {
                val sequence = value as CharSequence?
                val dialog = target as FingerprintDialogFragment
                val handler = dialog.mHandler
                val hideRunnable = dialog.mResetDialogRunnable
                // Cancels any pending reset before reposting it, so the reset runs 2000 ms after
                // the latest message rather than the first. A null help view still gets the
                // repost.
                handler.removeCallbacks(hideRunnable)
                val textView = dialog.mHelpMessageView
                textView?.setText(sequence)
                handler.postDelayed(hideRunnable, 2000L)
            }
            else -> {
                val owner = value as LifecycleOwner?
                val dialogFragment = target as DialogFragment
                // The content view is set only when an owner is present and mShowsDialog is true; a view
                // that already has a parent is rejected with an exception.
                if (owner != null && dialogFragment.mShowsDialog) {
                    val view = dialogFragment.i0()
                    if (view.parent != null) {
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }
                    // With mDialog null, the view is left unattached and no error is raised.
                    if (dialogFragment.mDialog != null) {
                        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                            Objects.toString(dialogFragment.mDialog)
                        }
                        dialogFragment.mDialog.setContentView(view)
                    }
                }
            }
        }
    }

    override fun onAddFailure(errorMessage: String?) {
        val callback = target as Ed.e_2
        // A null message becomes an empty string, so d always receives a value built by Eb.e_2;
        // onAddSuccess passes Eb.f(Unit) instead.
        callback.d(Eb.e_2(Eb.a_2(errorMessage ?: "")))
    }

    override fun onAddSuccess() {
        val callback = target as Ed.e_2
        callback.d(Eb.f(Unit))
    }

    override fun onComplete() {
    }

    override fun onSuccess() {
    }

    override fun b0(code: Int, message: String?, details: String?) {
        // details is not used.
        M0_2.A0(target as M0_2, message, code)
    }

    // Pushes the leaves of the rope onto the stack, merging trees that are shorter than
    // the minimum length for their depth.
    fun balance(root: ByteString) {
        // A balanced node is pushed whole, possibly merged with smaller trees already stacked. An
        // unbalanced rope is split, and its halves are handled left then right, so stacked pieces
        // stay in byte order.
        if (root.isBalanced()) {
            val size = root.size()
            val lengths = RopeByteString.minLengthByDepth
            var index = Arrays.binarySearch(lengths, size)
            // For a missing size, binarySearch returns -(insertion point)-1, and these two steps
            // turn that into insertion point minus one, the largest entry below size. For example,
            // insertion point 4 gives -5, then -4, then 3.
            if (index < 0) {
                index++
                index = -index - 1
            }
            val minLength = lengths[index + 1]
            val stack = target as Stack<ByteString>
            // An empty stack, or a top at least minLength long, means root is pushed unchanged at
            // the end.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                val maxLength = lengths[index]
                var newTree: ByteString = stack.pop()
                // Each popped tree is placed to the left of newTree, gathering every top shorter
                // than lengths[index] while keeping the stack's byte order.
                while (!stack.isEmpty() && stack.peek().size() < maxLength) {
                    val left = stack.pop()
                    newTree = RopeByteString(left, newTree)
                }
                var rope = RopeByteString(newTree, root)
                while (!stack.isEmpty()) {
                    val depthLengths = RopeByteString.minLengthByDepth
                    var depthIndex = Arrays.binarySearch(depthLengths, rope.totalLength)
                    if (depthIndex < 0) {
                        depthIndex++
                        depthIndex = -depthIndex - 1
                    }
                    // Moves to the entry after the one found for rope.totalLength; merging stops once the
                    // stack top reaches that length.
                    depthIndex++
                    val nextLength = depthLengths[depthIndex]
                    if (stack.peek().size() >= nextLength) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeByteString(left, rope)
                }
                // The merged rope takes the place of every tree it absorbed, as a single stack
                // entry.
                stack.push(rope)
                return
            }
            stack.push(root)
            return
        }
        // A node that is neither balanced nor a RopeByteString cannot be split, so it is rejected.
        if (root !is RopeByteString) {
            val className = root.javaClass.toString()
            val capacity = className.length + 49
            val message = StringBuilder(capacity).append("Has a new type of ByteString been created? Found ").append(className).toString()
            throw IllegalArgumentException(message)
        }
        balance(root.left)
        balance(root.right)
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String?): Any? {
        val factory = target as EngineWrapper
        val providerNames = arrayOf(
            "GmsCore_OpenSSL",
            "AndroidOpenSSL"
        )
        val providers = ArrayList<Provider>()
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstException: Exception? = null
        for (provider in providers) {
            try {
                return factory.getInstance(algorithm, provider)
            } catch (exception: Exception) {
                if (firstException == null) {
                    firstException = exception
                }
            }
        }
        return factory.getInstance(algorithm, null)
    }

    /**
     * Kind 19 wraps the V5.C_2 target in V5.c_2. Every other kind needs a Resources target and
     * hands the ResourceLoader a Uri-to-InputStream loader taken from factory.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        when (kind) {
            19 -> {
                return V5.c_2(1, target as V5.C_2)
            }
            else -> return ResourceLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
        }
    }

    /**
     * Copies the stream in chunks of up to 65536 bytes through a buffer borrowed from target's
     * pool. Returns true only after every chunk was written and the first close succeeded; any
     * IOException while opening, reading, writing or closing gives false. The finally block closes
     * again, which has no effect on a closed FileOutputStream, and always returns the buffer to
     * the pool.
     */
    override fun encode(data: Any?, file: File?, options: Options?): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (exception: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (exception: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val fragmentManager = target as FragmentManager
        // pollLast takes the most recently launched request, so results are matched last in, first
        // out. With no request, or no fragment matching mWho, the result is dropped after a
        // warning.
        val request = fragmentManager.mLaunchedFragments.pollLast()
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = request.mWho
        val requestCode = request.mRequestCode
        val fragment = fragmentManager.mFragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.J(requestCode, result.resultCode, result.data)
    }

    /**
     * For each supertype of the node, the classifier's a() result is kept only if it is a be.f and
     * is then mapped through owner.f. Missing classifiers, other descriptor types and null
     * mappings are skipped, so the list can be shorter than the supertypes.
     */
    override fun getNeighbors(node: Any?): Iterable<*> {
        val owner = target as ae.p_2
        val descriptor: be.i = node as be.f
        val supertypes = descriptor.q().h()
        val neighbors = ArrayList<oe.i>()
        for (supertype in supertypes as Iterable<Re.y_2>) {
            val classifier = supertype.F().g()
            var found: oe.i? = null
            val original: be.i? = if (classifier != null) classifier.a() else null
            val classDescriptor: be.f? = if (original is be.f) original else null
            if (classDescriptor != null) {
                found = owner.f(classDescriptor)
            }
            if (found != null) {
                neighbors.add(found)
            }
        }
        return neighbors
    }

    override fun b(other: SwitchingDelegate) {
        // This instance's Location goes into other's fragment; a null location clears V0 but
        // leaves U0 and skips E0.
        val location = target as Location?
        val fragment = other.target as C_2
        fragment.V0 = location
        if (location != null) {
            fragment.U0 = LatLng(location.latitude, fragment.V0!!.longitude)
            fragment.E0()
        }
        val client = fragment.a1
        val pendingCalls = client.o
        val clientLock = client.d
        // Every client change below runs while holding client.d, and the finally releases it even
        // if a step throws.
        clientLock.lock()
        try {
            client.O.a()
            val connection: z6.L_2? = client.f
            if (connection != null) {
                connection.d()
            }
            val listeners = client.L.d as MutableSet<z6.i>
            for (listener in listeners) {
                listener.b = null
                listener.c = null
            }
            listeners.clear()
            val iterator = pendingCalls.iterator()
            while (iterator.hasNext()) {
                // Each pending call has i cleared and G() called before the whole collection is
                // emptied.
                val result: BasePendingResult<*> = iterator.next() as L6.a_2
                result.i.set(null)
                result.G()
            }
            pendingCalls.clear()
            // client.f is read again after connection.d(); only a non-null value runs g(), sets e
            // to false and increments f.
            if (client.f != null) {
                client.g()
                val manager = client.e
                manager.e = false
                manager.f.incrementAndGet()
            }
        } finally {
            clientLock.unlock()
        }
    }

    /**
     * lock and unlock use the ReentrantLock stored by the kind-15 constructor.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }


}

/*
 * Drives DispatchLambda through its integer kinds. Each case builds the kind's two arguments,
 * calls invoke once, and then checks either the returned value or what the call left on its
 * arguments. The tests group related kinds: text-field bounds, value sync, taps and IME actions;
 * magnifier placement; small list, set, format and builder helpers; ringtone, connectivity and
 * push handling; closing a dialog; and descriptor, annotation and qualifier work. JUnit makes a
 * new instance for each test method, so the application context and the StorageManager fields are
 * shared only within one test. The components helper fills a ResolverComponents with nulls, except
 * for the module and a QualifierResolver.
 */
package app.callflow

import actions.ActionQueue
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.EditText
import androidx.compose.ui.platform.C0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import annotations.Annotations
import app.suspend.SelectionMode
import app.suspend.TextFieldState
import builders.BuilderHolder
import builders.BuilderItem
import builtins.BuiltInsSettings
import collection.ObjectArraySet
import descriptorimpl.ClassConstructorDescriptor
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.ReceiverSubstitutor
import descriptorimpl.TypeAliasConstructor
import descriptorimpl.TypeAliasDescriptorImpl
import descriptors.AnnotatedHolder
import descriptors.BuiltIns
import descriptors.ClassData
import descriptors.ClassKind
import descriptors.Modality
import descriptors.ModuleDescriptor
import deserialization.Resolver
import deserialization.ResolverHolder
import deserialized.ValueParameterResolver
import dialogs.ChatDialog
import flow.ValueWrapper
import geometry.DispatchOffset
import geometry.TextLayoutResultHolder
import input.IndexHolder
import input.IndexedEvent
import input.ValueState
import io.getstream.video.android.core.notifications.internal.VideoPushDelegate
import io.getstream.video.android.model.StreamCallId
import javaclasses.JavaClassDescriptor
import javaelements.ClassId
import javaresolve.QualifierResolver
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import jvmbuiltins.BuiltInsModule
import jvmbuiltins.BuiltInsPackage
import jvmbuiltins.CallableResolver
import jvmbuiltins.ClassResolver
import lazyvalues.LazyValue
import metadata.NameTable
import network.ConnectivityHolder
import nodes.TextState
import offsets.OffsetPacking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import pairs.ServiceHolder
import protos.CallContext
import protos.ModuleDescriptorHolder
import qualifiers.ResolverSession
import refinement.LazyResolverBinding
import refinement.ResolverScope
import scopes.ValueWrapperHolder
import selection.SelectionManager
import snapshots.SnapshotEvent
import sound.MediaPlayerHolder
import state.ObjectSet
import state.StateHolder
import storage.StorageManager
import textlayout.ResolverContext
import typemodel.ExpressionFactory
import types.ClassifierType
import types.LazyWrappedType
import types.SimpleType
import units.TextUnit

/** DispatchLambda's text field, small helper, call, chat and kotlin-reflect kinds. */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * Robolectric's application context, used by every kind that needs a real Context: the media
     * player, system services, the dialog and the views.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single StorageManager shared by the descriptors that cls builds and by the kinds that take
     * storage as their second argument, so all of them use the same storage within a test.
     */
    private val storage = StorageManager()

    /**
     * Every case goes through here. The kind number picks the branch, and a and b are its two
     * captured arguments. For kinds that only have side effects, the tests check the arguments
     * afterwards instead of the return value.
     */
    private fun run(kind: Int, a: Any?, b: Any?) = DispatchLambda(kind, a, b).invoke()

    /**
     * Builds a final, plain class descriptor with no declared supertypes, all on the shared
     * storage. Only its name tells instances apart in the lookups below.
     */
    private fun cls(name: String) = ClassDescriptorImpl(null, name, Modality.FINAL, ClassKind.CLASS, listOf<Any>(), storage)

    /**
     * Arguments are positional. The module goes in the fourteenth slot and a QualifierResolver in
     * the sixteenth, and the other twenty slots are null.
     */
    private fun components(module: ModuleDescriptor?) = ResolverComponents(
        null, null, null, null, null, null, null, null, null, null, null, null, null, module, null, QualifierResolver(),
        null, null, null, null, null, null,
    )

    @Test
    fun textFieldBoundsValueSyncImeActionAndTap() {
        // Kind 0 returns the bounds it is given when they are non-null. When they are null, it
        // falls back to the text state, which yields null while its node is detached.
        val bounds = TextLayoutResultHolder(1f, 2f, 3f, 4f)
        assertSame(bounds, run(0, bounds, TextState()))
        assertNull(run(0, null, TextState()))
        // The measured size packs the width into the high 32 bits and the height into the low 32,
        // so this means width 10 and height 20. Once the node is attached, the derived bounds have
        // bottom 20.
        val measured = TextState().apply { node.isAttached = true; measuredSize = (10L shl 32) or 20L }
        assertEquals(20f, (run(0, null, measured) as TextLayoutResultHolder).bottom, 0f)
        // Kind 1 leaves the holder alone when only the text differs: here the text goes from "a"
        // to "ab" with the same selection 0, so the old value stays.
        val old = ValueState("a", 0L, null)
        val value = StateHolder<Any?>(old)
        run(1, ValueState("ab", 0L, null), value)
        assertSame(old, value.value)
        // Same text "a" but a new selection (packed 1): this time kind 1 stores the new value in
        // the holder.
        val moved = ValueState("a", 1L, null)
        run(1, moved, value)
        assertSame(moved, value.value)
        val actions = ArrayList<Any?>()
        val field = TextFieldState { actions.add(it) }
        // Kind 2 reports the tap as handled and passes an IndexedEvent carrying the holder's
        // index, 6, to the field's action callback.
        assertEquals(true, run(2, field, IndexHolder(6)))
        assertEquals(listOf(IndexedEvent(6)), actions)
        val queue = ActionQueue()
        // The field is not focused and has no keyboard controller yet, so kind 3 only enqueues one
        // item. After focus and a controller are set, the same call shows the keyboard.
        run(3, field, queue)
        assertEquals(1, queue.items.size)
        val keyboard = SoftwareKeyboardController()
        field.focused = true
        field.keyboardController = keyboard
        run(3, field, queue)
        assertTrue(keyboard.shown)
    }

    @Test
    fun magnifierCentresOnTheDraggedLineUnlessTooFar() {
        val manager = SelectionManager()
        // Two lines, ending at offsets 5 and 11. As the expected result shows, the second line
        // spans y 10 to 30 and ends at x 100.
        val layout = SelectionManager.Layout(intArrayOf(5, 11), floatArrayOf(0f, 10f), floatArrayOf(10f, 30f), floatArrayOf(0f, 0f), floatArrayOf(50f, 100f))
        manager.state = SelectionManager.LayoutState("hello world", SelectionManager.LayoutHolder(layout, 0L))
        // Collapsed selection at offset 7, packed as start 7 in the high bits and end 7 in the low
        // bits. Offset 7 falls on the second line.
        manager.value = ValueState("hello world", (7L shl 32) or 7L, null)
        manager.draggingHandle.value = SelectionMode.Cursor
        manager.dragPosition = DispatchOffset(OffsetPacking.pack(150f, 15f))
        // Container size packed as width 200 in the high 32 bits and height 0.
        val container = StateHolder<Any?>(TextUnit(200L shl 32))
        // Worked case: the y value is the centre of the second line, (10 + 30) / 2 = 20. The drag
        // x 150 is clamped to the line's right edge, 100, so the result is (100, 20).
        assertEquals(OffsetPacking.pack(100f, 20f), (run(4, manager, container) as DispatchOffset).packedValue)
        // A drag at x 250, beyond the 200-wide container, is too far from the line. Kind 4 then
        // returns this fixed packed constant instead of a computed position.
        manager.dragPosition = DispatchOffset(OffsetPacking.pack(250f, 15f))
        assertEquals(9205357640488583168L, (run(4, manager, container) as DispatchOffset).packedValue)
    }

    @Test
    fun smallHelpersPrependVisitCallAndFormat() {
        // Kind 6 puts the given list in front of the existing items, so "c" ends up last.
        val list = SyncList().apply { items.add("c") }
        run(6, list, listOf("a", "b"))
        assertEquals(listOf("a", "b", "c"), list.items)
        // Kind 7 visits every element of the array set and adds each one to the target set.
        val set = ObjectArraySet(8).apply { add("x"); add("y") }
        val got = ObjectSet()
        run(7, set, got)
        assertEquals(setOf("x", "y"), got)
        // Kind 8 unwraps the wrapper and applies the function to the inner value, 3.
        assertEquals("got 3", run(8, { v: Any? -> "got $v" }, ValueWrapper(3)))
        val items = ArrayList<Any?>()
        val item = BuilderItem()
        // Kind 20 passes the builder item to the holder's callback, and kind 26 records the
        // snapshot event on the view. Both results are checked together in one combined list
        // below.
        run(20, BuilderHolder { items.add(it) }, item)
        val view = C0_2()
        val event = SnapshotEvent()
        run(26, view, event)
        assertEquals(listOf(item, event), items + view.events)
        // Kind 27 formats the action together with the second argument, printing a null argument
        // as "null".
        assertEquals("Received action a, but: null", run(27, "a", null))
    }

    @Test
    fun callRingsConnectsAndDispatchesPushes() {
        val uri = Uri.parse("content://ring/1")
        // Registers this URI with Robolectric's media player shadow: a 1000 ms clip with no
        // preparation delay. Without it, preparing the player from the URI would fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = MediaPlayerHolder(context)
        // Kind 5 sets the URI as the player's data source and starts playing it.
        run(5, player, uri)
        assertTrue(player.mediaPlayer.value.isPlaying)
        val scope = ValueWrapperHolder()
        // Kind 21 builds a connectivity holder from the service holder's scope and the context's
        // ConnectivityManager.
        val holder = run(21, ServiceHolder(scope), context) as ConnectivityHolder
        assertSame(context.getSystemService(ConnectivityManager::class.java), holder.connectivityManager)
        assertSame(scope, holder.scope)
        val delegate = VideoPushDelegate()
        // Each type is sent once with the same call id. "other" is the one type the delegate
        // ignores, so four of the five are handled, in order and without the "call." prefix.
        for (type in listOf("call.ring", "call.missed", "call.notification", "call.live_started", "other")) {
            run(25, mapOf("call_cid" to "default:42", "type" to type), delegate)
        }
        assertEquals(listOf("ring", "missed", "notification", "live_started"), delegate.handled)
        // The "call_cid" value "default:42" is split at the colon into type "default" and id "42".
        assertEquals(StreamCallId("default", "42"), delegate.callId)
    }

    @Test
    fun chatDialogHidesTheKeyboardAndCloses() {
        val dialog = ChatDialog(context).apply { show() }
        // Kind 11 hides the soft keyboard for the edit text and dismisses the dialog, which was
        // already shown.
        run(11, EditText(context), dialog)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reflectKindsLoadAnnotationsRefineAndFormat() {
        val names = NameTable("A", "B")
        // Kind 9 maps the holder's index through the name table, so index 1 picks "B" out of ("A",
        // "B").
        assertEquals(listOf("B"), run(9, ResolverHolder(Pair(Resolver(), names)), ModuleDescriptorHolder(1)))
        // Kind 12 resolves indexes 0 and 1 against the call context's name table and returns both
        // names in index order.
        assertEquals(listOf("A", "B"), run(12, ValueParameterResolver(ModuleDescriptorHolder(0, 1), Pair(Resolver(), null)), CallContext(names)))
        val type = ExpressionFactory()
        // Kind 13 forces the lazily wrapped type and returns exactly the object its lambda
        // produced.
        assertSame(type, run(13, ResolverScope(), LazyWrappedType { type }))
        val supertypes = listOf(ClassifierType(), ClassifierType())
        // Kind 14 returns the binding's computed supertypes. When the lazy value yields null, it
        // returns an empty list instead of null.
        assertEquals(supertypes, run(14, LazyResolverBinding(LazyValue { supertypes }), ResolverScope()))
        assertEquals(emptyList<Any?>(), run(14, LazyResolverBinding(LazyValue { null }), ResolverScope()))
        // Kind 15 renders an annotation of the given class. Members appear in map order, and the
        // int array prints as a bracketed list.
        assertEquals("@java.lang.Deprecated(since=1, ids=[1, 2])",
            run(15, java.lang.Deprecated::class.java, linkedMapOf("since" to "1", "ids" to intArrayOf(1, 2))))
    }

    @Test
    fun builtInsMakeCloneableAndTheirSettingsOnce() {
        val any = cls("Any")
        val cloneable = cls("Cloneable")
        val owner = ModuleDescriptor(BuiltIns(mapOf("kotlin.Any" to any, "kotlin.Cloneable" to cloneable)))
        // Kind 16 creates Cloneable in the "kotlin" package as an abstract interface whose only
        // supertype is Any's default type. Its member scope points back at the new descriptor.
        val made = run(16, ClassResolver(owner) { ClassData("kotlin") }, storage) as ClassDescriptorImpl
        assertEquals(listOf(SimpleType(any, listOf<Any>())), made.supertypes)
        assertEquals(ClassKind.INTERFACE, made.kind)
        assertEquals(Modality.ABSTRACT, made.modality)
        assertSame(made, (made.memberScope as CallableResolver).containingClass)
        // The lambda makes the settings. After kind 17 reads them through the package, the
        // module's initializer is null, so the settings are built only once.
        val builtIns = BuiltInsModule(owner) { BuiltInsSettings(owner) }
        val pkg = run(17, builtIns, storage) as BuiltInsPackage
        assertSame(owner, pkg.settings().ownerModule)
        assertNull(builtIns.initializer)
        // Kind 18 looks up "kotlin.Cloneable" in the owner module's built-ins and returns that
        // class's default type.
        assertEquals(cloneable.defaultType, run(18, pkg, storage))
        // Kind 24 resolves the class id through the module held in the components and returns
        // Any's default type.
        assertEquals(any.defaultType, run(24, ResolverContext(components(owner), null, null), ClassId("kotlin.Any")))
    }

    @Test
    fun javaClassCopyAliasConstructorWireBuilderAndQualifiers() {
        val module = ModuleDescriptor(BuiltIns(mapOf()))
        val outer = ResolverContext(components(module), object : TypeParameterResolver {}, LazyValue { ResolverSession(listOf("default")) })
        // Kind 19 copies the Java class into a new outer context. The components object is new but
        // still points at the same module, and jClass is kept.
        val copied = run(19, JavaClassDescriptor(outer, "pkg", "jClass", null), cls("Extra")) as JavaClassDescriptor
        assertNotSame(outer.components, copied.outerContext.components)
        assertSame(module, (copied.outerContext.components as ResolverComponents).module)
        assertEquals("jClass", copied.jClass)

        val target = cls("Box")
        // The alias has type parameter T, and its expanded type is Box applied to Int.
        val alias = TypeAliasDescriptorImpl(target, listOf("T"), SimpleType(target, listOf("Int")), "public", "source")
        val aliasConstructor = TypeAliasConstructor(storage, alias, null, null, null, null, null).apply { returnType = "Box<Int>" }
        val underlying = ClassConstructorDescriptor().apply {
            annotations = "ann"
            dispatchReceiverParameter = ReceiverSubstitutor(SimpleType(target, listOf("T")))
        }
        // Kind 22 substitutes the alias's arguments into the underlying constructor. The receiver
        // Box<T> becomes Box<Int>, the annotations carry over, and the modality is final.
        val substituted = run(22, aliasConstructor, underlying) as TypeAliasConstructor
        assertEquals(SimpleType(target, listOf("Int")), (substituted.dispatchReceiverParameter as ReceiverSubstitutor).type)
        assertEquals("ann", substituted.annotations)
        assertEquals(Modality.FINAL, substituted.modality)
        val noClass = TypeAliasDescriptorImpl(null, listOf("T"), null, "public", "source")
        // When no class stands behind the alias, kind 22 gives null instead of a constructor.
        assertNull(run(22, TypeAliasConstructor(storage, noClass, null, null, null, null, null), underlying))

        // For the base Message.Builder class, kind 23 returns a reflective constructor builder for
        // the message type. For a concrete builder subclass, it instantiates that subclass.
        assertEquals(String::class.java, (run(23, com.squareup.wire.Message.Builder::class.java, String::class.java) as com.squareup.wire.internal.KotlinConstructorBuilder).messageType)
        assertTrue(run(23, Builder::class.java, String::class.java) is Builder)

        // Kind 28 appends the annotated holder's qualifiers after the session's "default". Kind 29
        // does the same starting from bare annotations.
        val merged = run(28, outer, AnnotatedHolder(Annotations(listOf("NotNull")))) as ResolverSession
        assertEquals(listOf("default", "NotNull"), merged.qualifiers)
        assertEquals(listOf("default", "Nullable"), (run(29, outer, Annotations(listOf("Nullable"))) as ResolverSession).qualifiers)
    }

    /**
     * A concrete Message.Builder subclass with a no-argument constructor, so kind 23 can
     * instantiate it directly.
     */
    class Builder : com.squareup.wire.Message.Builder<Any, Any>()
}

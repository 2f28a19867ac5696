/*
 * Tests call SwitchLambda through the run helper, which builds it from an int and one captured
 * object and invokes it with no arguments. The cases are grouped by the kind of captured object:
 * descriptors and scopes, Compose state holders, a class-loader file system, and small helpers
 * that end with a Retrofit builder. Many checks use assertSame, so they need the lambda to return
 * the very object it was given or built, not an equal one.
 */
package app.dispatch2

import adapters.StateWrapper
import androidx.compose.ui.platform.U_2
import androidx.compose.ui.platform.V_2
import builtins.BuiltInsModule
import builtins.BuiltInsSettings
import callables.FunctionData
import callables.TypeHolder
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import config.ResolverContext
import converters.BodyConverterFactory
import deserialization.NameScope
import deserialization.PackageScope
import deserialization.ValueParameterResolver
import drawing.DrawNode
import factory.ClassDescriptorFactory
import files.ArchiveFileSystem
import files.DataSource
import index.ProtoIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layers.LayerHolder
import lazyvalues.LazyValue
import lookup.LookupKey
import members.ScopeModel
import model.ClassData
import model.ClassModel
import model.PropertyData
import model.ScopeFactoryHolder
import names.ClassKey
import names.QualifiedName
import network.CallClient
import nodes.NodeUtils
import okio.Buffer
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pager.PagerModel
import popup.PopupLayout
import proto.BetReportHolder
import proto.FunctionMessage
import registry.SharedRegistry
import resolve.ClassLookup
import resolve.Resolver
import resources.ClassLoaderFileSystem
import retrofit2.Retrofit
import saving.SaveableEntry
import scopes.LazyResolverBinding
import scopes.ResolverScope
import screens.ScreenController
import tables.NameTable
import types.ExtensionScopeOwner
import types.ScopeFactory
import types.SupertypeProvider
import types.Supertypes
import types.TypeRef
import java.io.File
import java.net.URLClassLoader
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.jar.Manifest

/** SwitchLambda's kotlin-reflect, Compose, resource file system, networking and small kinds. */
@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * Supplies the jar and the directory used as class-loader roots; both are deleted after each
     * test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Builds the lambda from the int and captured value and invokes it, so each case fits on one
     * line.
     */
    private fun run(kind: Int, captured: Any?) = SwitchLambda(kind, captured).invoke()

    @Test
    fun reflectKindsCollectNamesAndTypes() {
        val nested = ClassKey(QualifiedName("A.B"))
        // Adding it to the static EXCLUDED set keeps "C" out of the result.
        val excluded = ClassKey(QualifiedName("C")).also { ClassLookup.EXCLUDED.add(it) }
        // Of "A", nested "A.B" and excluded "C", only "A" comes back.
        assertEquals(listOf("A"), run(1, ProtoIndex(linkedMapOf(ClassKey(QualifiedName("A")) to 1, nested to 2, excluded to 3))))
        val members = listOf(object : ClassData("fun"), FunctionData {}, object : ClassData("prop"), PropertyData {}, ClassData("other"))
        // The result joins member names from functions and properties ("fun", "prop", but not
        // "other") with names picked from the table. The protos' 0 and 1 select "f" and "p" from
        // it.
        val descriptor = ValueParameterResolver(SupertypeProvider(listOf(TypeRef(members))), NameTable("f", "p"),
            ValueParameterResolver.ClassProto(listOf(FunctionMessage(0)), listOf(BetReportHolder(1))))
        assertEquals(setOf("fun", "prop", "f", "p"), run(3, ClassDescriptorFactory(0).apply { target = descriptor }))
        assertEquals(setOf("a", "b", "c"), run(4, NameScope(setOf("a"), mapOf("b" to 1), setOf("c"))))
        // A null third argument gives a null result, not a partial union.
        assertNull(run(4, NameScope(setOf("a"), mapOf(), null)))
        val context = ValueParameterResolver.Context(Resolver(mapOf("p" to intArrayOf(1))), NameTable("X", "Y"))
        // The resolver maps "p" to [1], and entry 1 of the name table is "Y".
        assertEquals(setOf("Y"), run(5, PackageScope("p", context)))
        val provider = SupertypeProvider(listOf("Any"))
        assertSame(provider.computeSupertypes(), (run(7, provider) as Supertypes).allSupertypes)
        val owner = ClassModel()
        assertSame(owner, (run(8, ExtensionScopeOwner(owner)) as ScopeFactory.ClassScope).owner)
        assertTrue(run(9, LayerHolder(22, false)).toString().contains("LayerHolder(22)"))
        assertEquals(listOf(1), run(10, LazyResolverBinding { listOf(1) }))
        assertNull(run(10, LazyResolverBinding(null)))
        val settings = BuiltInsSettings(null)
        val builtIns = BuiltInsModule { settings }
        assertSame(settings, run(18, builtIns))
        // A second call on the same module fails with AssertionError, so the settings can be taken
        // only once.
        assertThrows(AssertionError::class.java) { run(18, builtIns) }
        val scope = ScopeModel()
        val refiners = ArrayList<Any?>()
        // The factory receives ResolverScope.DEFAULT, and its scope is returned unchanged.
        assertSame(scope, run(22, ScopeFactoryHolder { refiners.add(it); scope }))
        assertEquals(listOf(ResolverScope.DEFAULT), refiners)
        assertEquals(listOf("Int"), run(27, TypeHolder(LazyValue { listOf("Int") })))
        // The key's hash times 127, xor the array's content hash; for "a" and [1] both sides
        // compute the same number.
        assertEquals(("a".hashCode() * 127) xor intArrayOf(1).contentHashCode(), run(15, mapOf("a" to intArrayOf(1))))
    }

    @Test
    fun composeKindsCountPagesPlacePopupsSaveAndAttachLayers() {
        assertEquals(4, run(2, PagerModel(4)))
        val popup = PopupLayout().apply { parentCoordinates = PopupLayout.Coordinates(); popupContentSize = 0L }
        // With unplaced parent coordinates and a content size of 0, the result is false.
        assertEquals(false, run(12, popup))
        popup.parentCoordinates.placed = true
        // Placing the parent turns the result to true.
        assertEquals(true, run(12, popup))
        val saver = SaveableEntry.Saver { _, value -> "saved $value" }
        assertEquals("saved 3", run(13, SaveableEntry(saver, 3)))
        // A null value is rejected with IllegalArgumentException instead of being saved.
        assertThrows(IllegalArgumentException::class.java) { run(13, SaveableEntry(saver, null)) }
        val session = object : U_2 {}
        // A job launched in a scope built from session.e. run(19, session) must cancel it.
        val job = CoroutineScope(session.e).launch { kotlinx.coroutines.awaitCancellation() }
        run(19, session)
        assertTrue(job.isCancelled)
        // holder.b starts non-null, so reading null after run(20) shows it was cleared.
        val holder = V_2().apply { b = "pending" }
        run(20, holder)
        assertNull(holder.b)
        val node = DrawNode().apply { owner = NodeUtils.Owner() }
        val layer = run(21, node) as LayerHolder
        assertSame(node.owner.graphicsContext, layer.graphicsContext)
        // A second call returns the same layer instead of a new one, and the layer reports exactly
        // one reset.
        assertSame(layer, run(21, node))
        assertEquals(1, layer.resets)
    }

    @Test
    fun resourceRootsAreTheLoadersDirectoriesAndItsJarsWithoutClassFiles() {
        val jar = folder.newFile("lib.jar")
        // The jar holds a text file and a class file, each one byte long.
        JarOutputStream(jar.outputStream(), Manifest()).use { out ->
            for (name in listOf("a.txt", "A.class")) out.putNextEntry(JarEntry(name)).also { out.write(1) }
        }
        // The loader's URLs are the directory and then the jar, the same order the roots come back
        // in.
        val loader = URLClassLoader(arrayOf(folder.newFolder("dir").toURI().toURL(), jar.toURI().toURL()), null)
        val roots = run(17, ClassLoaderFileSystem(loader, FileSystem.SYSTEM)) as List<*>
        assertEquals(2, roots.size)
        assertEquals(File(folder.root, "dir").path, ((roots[0] as Pair<*, *>).second).toString())
        val archive = (roots[1] as Pair<*, *>).first as ArchiveFileSystem
        assertSame(ClassLoaderFileSystem.ROOT, (roots[1] as Pair<*, *>).second)
        // The archive lists the manifest and a.txt, while the class file is left out.
        assertEquals(listOf("/META-INF/MANIFEST.MF", "/a.txt"), archive.entries.keys.toList())
    }

    @Test
    fun smallKindsMakeTheSingletonResolveHandleBackAndBuildTheClient() {
        // The same object comes back whatever is captured, and it is SharedRegistry.instance.
        assertSame(run(6, null), run(6, "ignored"))
        assertSame(SharedRegistry.instance, run(6, null))
        // The names follow the fixed prefix, joined with ", " in set order.
        assertEquals("This collections cannot be empty! input types: a, b", run(11, linkedSetOf("a", "b")))
        val model = ConversationsViewModel()
        assertSame(model.a.value, (run(16, model) as StateWrapper).state)
        val controller = ScreenController()
        run(23, controller)
        assertEquals(1, controller.backs)
        // Looks up key "a" in the map, giving 1.
        assertEquals(1, run(24, LookupKey("a", mapOf("a" to 1))))
        val source = DataSource(Buffer())
        // The reader wraps the very source that the supplied lambda returns.
        assertSame(source, (run(25, com.squareup.wire.B_2 { source }) as com.squareup.wire.ProtoReader).source)
        val retrofit = run(26, ResolverContext(CallClient(), "http://127.0.0.1:1/api")) as Retrofit
        // The base URL gains a trailing slash, and a BodyConverterFactory is among the converter
        // factories.
        assertEquals("http://127.0.0.1:1/api/", retrofit.baseUrl().toString())
        assertTrue(retrofit.converterFactories().any { it is BodyConverterFactory })
    }
}

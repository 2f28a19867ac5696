/*
 * Bundles many unrelated zero-argument callbacks into one function class: the constructor stores a
 * case number and one captured object, and each call to invoke switches on that number, casts the
 * captured object to the type its case expects and runs that case's body. The cases share no state
 * with one another; any state lives in the captured object or in static holders some cases touch,
 * such as the shared registry lock. Most cases are short lookups or factory calls, while the
 * larger ones collect member names for a class, flush pending change notifications to observers,
 * and list class-loader roots by reading zip central directories by hand.
 */
package app.dispatch2

import adapters.StateWrapper
import androidx.compose.ui.platform.V_2
import app.callbacks.MultiLambda
import app.report.adapter.TpReportAdapter
import builtins.BuiltInsModule
import builtins.BuiltInsSettings
import callables.FunctionData
import callables.TypeHolder
import com.bumptech.glide.DescriptorLookup
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import config.ResolverContext
import converters.BodyConverterFactory
import deserialization.NameScope
import deserialization.PackageScope
import deserialization.ValueParameterResolver
import dispatchers.AppDispatchers
import drawing.DrawNode
import elastic.ButtonClickHandler
import elastic.CardClickHandler
import errors.ErrorKind
import errors.ErrorTypes
import factory.ClassDescriptorFactory
import files.ArchiveFileSystem
import files.Buffers
import files.DataSource
import graphics.LayerContext
import index.ProtoIndex
import layers.LayerHolder
import listeners.ClickCallback
import lookup.LookupKey
import members.ScopeModel
import model.ClassData
import model.ClassModel
import model.PropertyData
import model.ScopeFactoryHolder
import names.ClassKey
import naming.Futures
import network.CallClient
import nodes.NodeUtils
import pager.PagerModel
import paths.PathParser
import popup.PopupLayout
import proto.BetReportHolder
import proto.FunctionMessage
import reports.TpReportFragment
import registry.SharedRegistry
import resolve.ClassLookup
import resolve.Resolver
import resources.ArchiveEntry
import resources.ArchiveFormat
import resources.ClassLoaderFileSystem
import resources.EndRecord
import resources.EntryFilter
import saving.SaveableEntry
import scopes.LazyResolverBinding
import scopes.ResolverScope
import screens.ScreenController
import snapshot.ScopeMap
import snapshot.StateObserver
import state.UiState
import tables.NameTable
import types.ExtensionScopeOwner
import types.ScopeFactory
import types.SupertypeProvider
import types.Supertypes
import types.TypeRef

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import kotlin.jvm.internal.Lambda

/**
 * Because the class extends the Lambda base with arity 0 and also implements the function type,
 * one instance can be passed wherever a no-argument function is expected. caseIndex is never
 * range-checked: any value outside 0 to 28, negative ones included, falls to the final card-click
 * branch, and a captured object of the wrong type fails with ClassCastException at its cast.
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (caseIndex) {
            // A new adapter is built around the fragment on every call; nothing is cached.
            0 -> TpReportAdapter(captured as TpReportFragment)
            1 -> {
                // The class map is cast to LinkedHashMap, so its keys are walked in insertion
                // order and the resulting list keeps that order.
                val keys = ((captured as ProtoIndex).source.classes as LinkedHashMap<*, *>).keys
                keys.filter {
                    val key = it as ClassKey
                    // Keeps only keys whose outer's parent is the root and that are not in the
                    // excluded set, then maps each kept key to its short name; an empty map yields
                    // an empty list.
                    key.outer.parent().isRoot() && !ClassLookup.EXCLUDED.contains(key)
                }.map { (it as ClassKey).shortName() }
            }
            // The stored page count may be any Number; toInt truncates a fractional value, so 3.7
            // would give 3.
            2 -> ((captured as PagerModel).pageCount.value as Number).toInt()
            3 -> {
                // Collects into a set the names of the function and property members visible
                // through each supertype's member scope, plus the names declared in the class
                // proto, so a name both inherited and declared is held once.
                val factory = captured as ClassDescriptorFactory
                val names = HashSet<Any?>()
                val descriptor = factory.target as ValueParameterResolver
                val supertypeProvider = descriptor.supertypeProvider
                val context = descriptor.context
                val classProto = descriptor.classProto
                for (supertype in supertypeProvider.supertypes()) {
                    for (member in DescriptorLookup.allDescriptors((supertype as TypeRef).memberScope(), null, 3) as Collection<ClassData>) {
                        if (member !is FunctionData && member !is PropertyData) {
                            continue
                        }
                        names.add(member.name)
                    }
                }
                // Declared functions and properties carry only an index into the name table, so
                // each name is looked up through the context's table.
                for (function in classProto.functions as Iterable<FunctionMessage>) {
                    names.add(Futures.nameOf(context.nameTable as NameTable, function.nameIndex))
                }
                for (property in classProto.properties as Iterable<BetReportHolder>) {
                    names.add(Futures.nameOf(context.nameTable as NameTable, property.nameIndex))
                }
                names + names
            }
            4 -> {
                val scope = captured as NameScope
                val extraNames = scope.extraNames()
                // A null from extraNames makes the whole result null rather than a partial set;
                // otherwise declared names, member names and extra names are joined.
                if (extraNames == null) null else scope.declaredNames() + scope.members.byName.keys + extraNames
            }
            5 -> {
                val packageScope = captured as PackageScope
                // Asks the resolver's class index for the class names in this package and turns
                // them into a set, so duplicates collapse.
                val context = packageScope.context
                (context.components as Resolver).classIndex.classNames(packageScope.packageName, context.nameTable as NameTable).toSet()
            }
            6 -> {
                // Creates the shared registry on first use and returns the same instance
                // afterwards; holding the lock across both the null check and the assignment keeps
                // two threads calling at once from each creating one.
                synchronized(SharedRegistry.LOCK) {
                    var instance = SharedRegistry.instance
                    if (instance == null) {
                        instance = SharedRegistry()
                        SharedRegistry.instance = instance
                    }
                    instance
                }
            }
            7 -> {
                val provider = captured as SupertypeProvider
                // Supertypes are computed afresh on each call and wrapped; an earlier result is
                // not reused.
                Supertypes(provider.computeSupertypes())
            }
            8 -> ScopeFactory.create((captured as ExtensionScopeOwner).owner as ClassModel)
            // Builds an error type of the erased-bound kind whose text is the holder's toString.
            9 -> ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (captured as LayerHolder).toString())
            10 -> {
                val supplier = (captured as LazyResolverBinding).supplier
                // A missing supplier gives null; otherwise its result must be a List or the cast
                // throws.
                if (supplier != null) supplier.invoke() as List<*> else null
            }
            // Elements are joined with the default comma-and-space separator after the fixed
            // prefix.
            11 -> "This collections cannot be empty! input types: " +
                (captured as LinkedHashSet<*>).joinToString()
            12 -> {
                val popup = captured as PopupLayout
                // Yields true only when the popup's parent coordinates exist and are placed and
                // the popup content size is known; either piece missing gives false.
                val coordinates = PopupLayout.parentCoordinatesOf(popup)
                (if (coordinates != null && coordinates.isPlaced()) coordinates else null) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            13 -> {
                val entry = captured as SaveableEntry
                val saver = entry.saver
                // A null value throws IllegalArgumentException before the saver is called, so the
                // saver never receives null.
                val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(entry, value)
            }
            14 -> {
                // Runs a flush pass, then another, for as long as drainChanges returns true.
                do {
                    val observer = captured as StateObserver
                    synchronized(observer.lock) {
                        // The flag stops a nested call on the same thread, which the reentrant
                        // lock would let in, from starting a second flush; such a call skips
                        // straight to drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                // Only the first size entries of the content array are live, so
                                // the loop stops at size rather than at the array length.
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // With three metadata words lastGroup is 1, so the loop visits
                                    // groups 0 and 1 and the last word is never scanned as a group
                                    // of its own.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Groups whose eight control bytes are all empty or deleted are skipped.
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For every group before the last, (group -
                                                // lastGroup).inv() is non-negative, the shift gives
                                                // 0 and all 8 slots are checked; at the last group
                                                // the difference is 0, its inverse is -1, the shift
                                                // gives 1 and only 7 slots are checked, after which
                                                // the loop breaks.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A control byte below 0x80 marks a full slot.
                                                    if ((slots and 0xffL) < 128L) {
                                                        // Each full slot's element goes to the map's
                                                        // onChanged callback; the element index is group
                                                        // times eight plus slot, so group 2 slot 3 reads
                                                        // element 19.
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The invalidated set is emptied once its map has been
                                    // notified, so the same elements are not sent again on the
                                    // next pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resetting the flag in finally keeps the observer able to flush
                                // again even if an onChanged callback throws.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(captured as StateObserver))
                Unit
            }
            15 -> {
                var hash = 0
                // Sums one term per entry, so entry order does not change the result; for key "a"
                // (hashCode 97) and value 1 the term is 1 xor 12319, which is 12318.
                for ((key, value) in captured as Map<String, Any>) {
                    // Arrays are hashed by content, like a generated annotation hashCode.
                    hash += (when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }
            16 -> {
                val state = (captured as ConversationsViewModel).a.value as UiState
                StateWrapper(state)
            }
            17 -> {
                val classLoaderFileSystem = captured as ClassLoaderFileSystem
                val classLoader = classLoaderFileSystem.classLoader
                val fileSystem = classLoaderFileSystem.fileSystem
                // Directory roots on the class path show up as file URLs for the empty resource
                // name; each becomes a pair of the underlying file system and its parsed path, and
                // URLs of other protocols are dropped.
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, PathParser.parse(File(url.toURI()).toString(), false))
                    }
                }
                // Each jar on the class path is found through its manifest resource; only
                // jar:file: URLs containing a '!' become archive file systems.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) {
                        return@mapNotNull null
                    }
                    // Dropping the first four characters removes the jar: prefix, and cutting at
                    // the last '!' removes the entry inside the jar, so
                    // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields file:/lib/a.jar.
                    val zipPath = PathParser.parse(File(URI.create(urlString.substring(4, suffixStart))).toString(), false)
                    val predicate = EntryFilter.INSTANCE
                    val archive = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                        // The end of central directory record sits in the last 22 bytes plus an optional comment.
                        var scanOffset = fileHandle.size() - 22
                        // A file shorter than 22 bytes cannot hold the end record and is rejected
                        // at once.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The search goes back at most 65536 bytes further, enough for the longest
                        // comment a two-byte length allows, and never before offset 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: EndRecord
                        var commentByteCount = 0
                        while (true) {
                            // Each attempt opens a fresh buffered source at the current offset and
                            // closes it in finally, so a miss costs one read and moves one byte
                            // back.
                            val source = Buffers.buffer(fileHandle.source(scanOffset))
                            try {
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Counts that differ between this disk and the whole archive,
                                    // or a nonzero disk number, mean a spanned archive, which is
                                    // refused.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size, which is not needed to
                                    // list entries.
                                    source.skip(4L)
                                    // Masking with 0xffffffff reads the offset as unsigned, so
                                    // values at or above 2^31 stay positive.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = EndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                    // Reading the comment consumes its bytes; commentByteCount is
                                    // kept because the zip64 record built below reuses it.
                                    source.readText(commentByteCount)
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            scanOffset += -1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // A zip64 locator, if present, directly precedes the end record.
                        val locatorOffset = scanOffset - 20
                        // When the end record sits within 20 bytes of the start there is no room
                        // for a locator, and the values from the end record are used as read.
                        if (locatorOffset > 0L) {
                            Buffers.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    val numDisks = locator.readIntLe()
                                    if (numDisks != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    Buffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                        val signature = zip64Source.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ArchiveFormat.hex(101075792) +
                                                    " but was " + ArchiveFormat.hex(signature)
                                            )
                                        }
                                        // The 12 skipped bytes are the record's size field and its
                                        // two version fields.
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.readIntLe()
                                        val diskWithCentralDirStart = zip64Source.readIntLe()
                                        val entryCount = zip64Source.readLongLe()
                                        // The entry count on this disk is compared with the total
                                        // that follows it; a mismatch or a nonzero disk means a
                                        // spanned archive.
                                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size to reach its 64-bit
                                        // offset, which replaces the 32-bit value read from the
                                        // end record.
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.readLongLe()
                                        record = EndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }
                        val centralDirectoryOffset = record.centralDirectoryOffset
                        val entries = ArrayList<ArchiveEntry>()
                        Buffers.buffer(fileHandle.source(centralDirectoryOffset)).use { source ->
                            var index = 0L
                            val entryCount = record.entryCount
                            while (index < entryCount) {
                                val entry = ArchiveFormat.readEntry(source)
                                // An entry whose local header would lie at or after the central
                                // directory cannot be valid, so the whole archive fails rather
                                // than that entry being skipped.
                                if (entry.offset >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Rejected entries are still read, which keeps the source
                                // positioned at the next entry; only accepted ones go into the
                                // index.
                                if (predicate.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                                index += 1L
                            }
                        }
                        ArchiveFileSystem(zipPath, fileSystem, ArchiveFormat.buildIndex(entries))
                    }
                    // Each archive is paired with the shared root path, whereas directory roots
                    // were paired with their own paths.
                    Pair(archive, ClassLoaderFileSystem.ROOT)
                }
                // Directory roots come before jar roots in the returned list; an IOException from
                // any jar propagates and no list is returned.
                fileRoots + jarRoots
            }
            18 -> {
                val module = captured as BuiltInsModule
                // The initializer is cleared only after it returns, so a second call throws
                // AssertionError, while an initializer that throws stays set and runs again on the
                // next call.
                val initializer = module.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = initializer.invoke() as BuiltInsSettings
                module.initializer = null
                result
            }
            19 -> {
                AppDispatchers.cancel((captured as androidx.compose.ui.platform.U_2).e, null)
                Unit
            }
            20 -> {
                (captured as V_2).b = null
                Unit
            }
            21 -> {
                val node = captured as DrawNode
                // Creates the node's layer holder on first use and reuses it on later calls.
                var holder = node.layerHolder
                if (holder == null) {
                    holder = LayerHolder(22, false)
                    node.layerHolder = holder
                }
                // A holder without a graphics context is reset before it receives the owner's
                // context, so it does not carry anything over from before.
                if (holder.graphicsContext as LayerContext? == null) {
                    val graphicsContext = NodeUtils.requireOwner(node).graphicsContext
                    holder.reset()
                    holder.graphicsContext = graphicsContext
                }
                holder
            }
            // The stored factory is called with the default resolver scope, and its result must be
            // a ScopeModel or the cast throws.
            22 -> ((captured as ScopeFactoryHolder).factory as (Any?) -> Any?)
                .invoke(ResolverScope.DEFAULT) as ScopeModel
            23 -> {
                (captured as ScreenController).handleBack()
                Unit
            }
            24 -> {
                val key = captured as LookupKey
                // Resolves the key's name through the key's own resolver and unwraps the outcome
                // with result().
                key.resolver.resolve(key.name).result()
            }
            25 -> {
                val source = ((captured as com.squareup.wire.B_2).f as LazyValue).value as DataSource
                com.squareup.wire.ProtoReader(source)
            }
            26 -> {
                // Appends a slash to the base URL unconditionally, so a base of x/api becomes
                // x/api/ and one already ending in a slash gets a second one.
                val builder = ClassDescriptorFactory(23)
                val context: ResolverContext = captured as ResolverContext
                builder.client(context.client as CallClient)
                builder.addConverterFactory(BodyConverterFactory(3))
                builder.baseUrl((context.baseUrl as String) + "/")
                builder.build()
            }
            27 -> (captured as TypeHolder).arguments.value as List<*>
            28 -> {
                // Forwards the click to the view's listener first and then to its elastic
                // callback; either step is skipped when its target is null.
                val button = ((captured as MultiLambda).receiver as ButtonClickHandler).view
                val listener = button.m
                listener?.onClick(button)
                val callback = button.o
                if (callback != null) {
                    (callback as ClickCallback).onElasticClick()
                }
                Unit
            }
            else -> {
                // Same order as the button branch, for a card view; this branch also receives
                // every case number not listed above.
                val card = ((captured as MultiLambda).receiver as CardClickHandler).view
                val listener = card.s
                listener?.onClick(card)
                val callback = card.t
                if (callback != null) {
                    (callback as ClickCallback).onElasticClick()
                }
                Unit
            }
        }
}

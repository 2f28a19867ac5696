/*
 * Bundles many small deferred tasks into one zero-argument function object that holds two captured
 * values and a case number. Calling invoke picks a branch by that number, casts the two values to
 * the types that branch expects, and returns the branch's result, or Unit for branches run only
 * for their side effects. The branches cover text-field bounds, selection and keyboard handling,
 * ringtone playback, list and set updates, chat message sending, annotation and type resolution,
 * Wire builder creation and call push payloads. Nothing is shared between branches except the two
 * captured values.
 */
package app.callflow

import actions.ActionQueue
import actions.ActionQueueItem
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.EditText
import androidx.compose.ui.platform.SoftwareKeyboardController
import annotated.AnnotatedBase
import annotations.Annotations
import builders.BuilderHolder
import builders.BuilderItem
import calls.CallCidParser
import chat.tasks.ChatFragment
import classfactory.ClassDescriptorFactory
import collection.ObjectArraySet
import collection.ObjectSetStorage
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import deserialization.Resolver
import deserialization.ResolverHolder
import deserialized.TypeAliasDescriptorHolder
import deserialized.ValueParameterResolver
import descriptorimpl.ClassConstructorDescriptor
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.ReceiverSubstitutor
import descriptorimpl.TypeAliasConstructor
import descriptorimpl.TypeAliasDescriptorImpl
import descriptors.AnnotatedHolder
import descriptors.ClassData
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.FindClassInModuleKt
import descriptors.Modality
import dialogs.ChatDialog
import app.util.TypeDispatcher
import flow.ValueWrapper
import formatting.CombinedFactory
import geometry.DispatchOffset
import geometry.TextLayoutResultHolder
import input.IndexHolder
import input.IndexedEvent
import input.ValueState
import io.getstream.video.android.core.notifications.internal.VideoPushDelegate
import io.getstream.video.android.model.StreamCallId
import javaclasses.JavaClassDescriptor
import javaelements.ClassId
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import jvmbuiltins.BuiltInsModule
import jvmbuiltins.BuiltInsPackage
import jvmbuiltins.CallableResolver
import jvmbuiltins.ClassResolver
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import lambdas.BuiltInsLambda
import lazyvalues.LazyValue
import logging.Priority
import messaging.MessageSendThread
import metadata.NameTable
import network.ConnectivityHolder
import nodes.TextState
import offsets.OffsetPacking
import pairs.ServiceHolder
import protos.CallContext
import protos.ModuleDescriptorHolder
import qualifiers.ResolverSession
import rects.OffsetFactory
import refinement.LazyResolverBinding
import refinement.ResolverScope
import scopes.ValueWrapperHolder
import selection.SelectionManager
import sizes.OffsetUtils
import snapshots.SnapshotEvent
import sound.MediaPlayerHolder
import state.MutableState
import state.ObjectConsumer
import state.ObjectSet
import storage.StorageManager
import app.suspend.SelectionMode
import app.suspend.TextFieldState
import textlayout.ResolverContext
import textlayout.TextRangeUtils
import typemodel.ExpressionFactory
import types.ClassifierType
import types.LazyWrappedType
import types.TypeAliasDescriptorCopy
import units.TextUnit

// Runs one of several actions over two captured values, chosen by caseIndex.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
	@JvmField val caseIndex: Int,
	@JvmField val captured1: Any?,
	@JvmField val captured2: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
	/**
	 * Every case outside 0 to 28, including negative ones, falls into the final else branch. Each
	 * branch casts its captured values without checking them first, so a value of the wrong type
	 * throws ClassCastException when invoke runs.
	 */
	override fun invoke(): Any? = when (caseIndex) {
		0 -> {
			// Bounds that were already captured win; measured bounds are only worked out when none
			// were given.
			val bounds = captured1 as TextLayoutResultHolder?
			if (bounds == null) {
				// A detached node gives null rather than a size measured for a node that is no
				// longer laid out.
				val node = (captured2 as TextState).takeIf { it.node().isAttached }
				if (node != null) {
					// The rectangle starts at the packed zero offset and takes the node's measured
					// size as its extent.
					OffsetFactory.boundsOf(0L, OffsetUtils.toSize(node.measuredSize))
				} else {
					null
				}
			} else {
				bounds
			}
		}
		1 -> {
			val newValue = captured1 as ValueState
			val state = captured2 as MutableState<Any?>
			// The new value is stored only when its selection or its composition differs from the
			// current one, so an equal value does not replace the stored state.
			if (!TextRangeUtils.areEqual(newValue.selection, (state.value as ValueState).selection) ||
				newValue.composition != (state.value as ValueState).composition) {
				state.value = newValue
			}
			Unit
		}
		2 -> {
			val onImeAction = (captured1 as TextFieldState).onImeAction
			val index = (captured2 as IndexHolder).index
			// The holder's index is wrapped in an event and handed to the IME action callback; the
			// branch then reports true.
			onImeAction.invoke(IndexedEvent(index))
			true
		}
		3 -> {
			val state = captured1 as TextFieldState
			// An unfocused field only queues an item. A focused field shows the software keyboard,
			// and only if a controller is present.
			if (!state.hasFocus()) {
				(captured2 as ActionQueue).submit(ActionQueueItem(1, 3))
			} else {
				val controller = state.keyboardController
				if (controller != null) {
					(controller as SoftwareKeyboardController).show()
				}
			}
			true
		}
		4 -> {
			val manager = captured1 as SelectionManager
			val containerSize = ((captured2 as MutableState<Any?>).value as TextUnit).packedValue
			val dragPosition = manager.dragPosition()
			DispatchOffset(
				// 9205357640488583168L is the packed unspecified offset
				run center@{
					// Each early return gives the unspecified offset. This happens when there is
					// no drag, the text is empty, no handle is being dragged, or no layout exists.
					if (dragPosition == null) return@center 9205357640488583168L
					val position = dragPosition.packedValue
					val text = manager.state?.textDelegate?.text
					if (text == null || text.text.isEmpty()) return@center 9205357640488583168L
					val rawOffset = when (manager.draggingHandle.value as SelectionMode?) {
						null -> return@center 9205357640488583168L
						// The selection packs its start in the high 32 bits and its end in the low
						// 32 bits. A packed value of (3 shl 32) or 7 gives 3 for the cursor or
						// start handle and 7 for the end handle.
						SelectionMode.Cursor, SelectionMode.SelectionStart -> manager.value().selection shr 32
						SelectionMode.SelectionEnd -> manager.value().selection and 0xffffffffL
					}.toInt()
					val layoutHolder = manager.state?.layoutHolder() ?: return@center 9205357640488583168L
					val currentText = manager.state?.textDelegate?.text ?: return@center 9205357640488583168L
					// The raw offset is mapped into transformed text and clamped to the text
					// length, so an offset past the end lands on the last position.
					val offset = manager.offsetMapping.originalToTransformed(rawOffset).coerceIn(0, currentText.text.length)
					val dragX = DispatchOffset.xOf(layoutHolder.toInnerOffset(position))
					val layoutResult = layoutHolder.layoutResult
					val line = layoutResult.lineForOffset(offset)
					val paragraphs = layoutResult.paragraphs
					val lineLeft = layoutResult.lineLeft(line)
					val lineRight = layoutResult.lineRight(line)
					// The drag x is clamped between the line's left and right edges, taken in
					// either order so right-to-left lines also work. With a drag at 150 on a line
					// from 0 to 100, centerX becomes 100.
					val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
					// More than half the container width away from the line gives no position
					if (!TextUnit.equal(containerSize, 0L) &&
						abs(dragX - centerX) > (containerSize shr 32).toInt() / 2) {
						return@center 9205357640488583168L
					}
					val lineTop = paragraphs.lineTop(line)
					// The y value is the line's vertical middle. A line from top 10 to bottom 30
					// gives 20.
					OffsetPacking.pack(centerX, (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop)
				},
			)
		}
		5 -> {
			val uri = captured2 as Uri?
			val player = captured1 as MediaPlayerHolder
			// On API 28 and above, playback is handed to playUri even when the uri is null. Below
			// that level a null uri does nothing.
			if (Build.VERSION.SDK_INT >= 28) {
				MediaPlayerHolder.playUri(player, uri)
			} else if (uri != null) {
				val mediaPlayer = player.mediaPlayer.value as MediaPlayer
				// A player that is already playing is left alone. Otherwise it is reset before a
				// new data source is set, because MediaPlayer rejects setDataSource outside the
				// idle state.
				if (!mediaPlayer.isPlaying) {
					mediaPlayer.reset()
					mediaPlayer.setDataSource(player.context, uri)
					mediaPlayer.isLooping = true
					mediaPlayer.setAudioAttributes(
						AudioAttributes.Builder().setUsage(6).setContentType(4).build(),
					)
					// prepare runs synchronously here, so start only follows once preparation has
					// finished.
					mediaPlayer.prepare()
					mediaPlayer.start()
					val logger = player.logger()
					val tag = logger.tag
					// The debug message is built and logged only when the validator allows DEBUG
					// for this tag.
					if (logger.validator.isLoggable(Priority.DEBUG, tag)) {
						logger.logger.log(Priority.DEBUG, tag, "[playWithMediaPlayer] Sound playing", null)
					}
				}
			}
			Unit
		}
		6 -> {
			val holder = captured1 as SyncList
			val items = holder.items
			// The captured list is inserted at the front, ahead of the existing items. The insert
			// happens while holding the lock on the items list.
			synchronized(items) {
				holder.items.addAll(0, captured2 as List<Any?>)
			}
			Unit
		}
		7 -> {
			val set: ObjectSetStorage = captured1 as ObjectArraySet
			val consumer = captured2 as ObjectSet
			val elements = set.elements
			val metadata = set.metadata
			// Metadata longs are read as groups of eight one-byte slots. lastGroup is two below
			// the array length, so arrays shorter than two longs visit nothing.
			val lastGroup = metadata.size - 2
			if (lastGroup >= 0) {
				var group = 0
				while (true) {
					var slots = metadata[group]
					// Skips groups without any occupied slot
					if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
						// For every group before the last one the difference is negative, its
						// inverse is non-negative and the shift gives 0, so 8 slots are scanned.
						// When group equals lastGroup the inverse is -1 and the shift gives 1, so
						// 7 slots are scanned.
						val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
						for (slot in 0 until slotCount) {
							// A slot counts as occupied when its low byte is below 128. Its
							// element sits at index group times 8 plus slot, so group 2 slot 3
							// reads element 19.
							if ((slots and 0xffL) < 128L) {
								(consumer as ObjectConsumer).accept(elements[(group shl 3) + slot])
							}
							slots = slots shr 8
						}
						// A short slot count only happens on the last group, so the scan stops
						// there.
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
			Unit
		}
		8 -> {
			(captured1 as Function1<Any?, Any?>)
				.invoke(
					(captured2 as ValueWrapper)
						.value,
				)
		}
		9 -> {
			// The resolver component pair supplies the annotation loader as its first item and the
			// name table as its second.
			val components = (captured1 as ResolverHolder).components
			(components.first as Resolver)
				.annotationLoader
				.loadAnnotations(
					captured2 as ModuleDescriptorHolder,
					components.second as NameTable,
				)
		}
		10 -> {
			val message = captured2 as Message
			val fragment = captured1 as ChatFragment
			val msgEditText = fragment.chatViewHolder.msgEditText
			// The input box is cleared before the send thread starts.
			fragment.setMessageText(msgEditText, "")
			val content = message.content
			// The visitor and chat ids become null when the fragment has no current chat.
			val visitorId = fragment.salesIQChat?.visitorid
			val id = message.id
			val chatId = fragment.salesIQChat?.chid
			MessageSendThread(
				content,
				visitorId,
				id,
				chatId,
				TypeDispatcher(11, fragment, message),
			).start()
			Unit
		}
		11 -> {
			// The keyboard is hidden for the captured text field before the dialog is dismissed.
			LiveChatUtil.hideKeyboard(
				captured1 as EditText,
			)
			(captured2 as ChatDialog)
				.dismiss()
			Unit
		}
		12 -> {
			val resolver = captured1 as ValueParameterResolver
			(
				(resolver.context.first as Resolver)
					.annotationLoader
					.loadCallableAnnotations(
						resolver.callableProto,
						captured2 as CallContext,
					)
			).toList()
		}
		13 -> {
			(captured1 as ResolverScope)
				.refineType(
					((captured2 as LazyWrappedType).computation as Function0<*>)
						.invoke() as ExpressionFactory,
				)
		}
		14 -> {
			// A null supertype list becomes empty, so the map then returns an empty list.
			val supertypes = ((captured1 as LazyResolverBinding).supertypes as LazyValue<*>).value as List<*>?
				?: emptyList<Any?>()
			val scope = captured2 as ResolverScope
			supertypes.map { (it as ClassifierType).refine(scope) }
		}
		15 -> {
			val annotationClass = captured1 as Class<*>
			val values = captured2 as Map<*, *>
			buildString {
				append('@')
				append(annotationClass.canonicalName)
				// Entries are joined with ", " inside parentheses, and each entry is formatted by
				// CombinedFactory. An empty map still gives "@" plus the canonical name plus "()".
				values.entries.joinTo(
					this,
					", ",
					"(",
					")",
					transform = CombinedFactory.INSTANCE,
				)
			}
		}
		16 -> {
			val resolver = captured1 as ClassResolver
			val computeContainingDeclaration = resolver.computeContainingDeclaration
			val module = resolver.module
			// The containing declaration is computed from the module on each call to this branch.
			val containing = computeContainingDeclaration.invoke(module) as ClassData
			val storageManager = captured2 as StorageManager
			// The new descriptor is an abstract interface whose only supertype is the module's
			// built-in Any type.
			val descriptor = ClassDescriptorImpl(
				containing,
				ClassResolver.CLASS_NAME,
				Modality.ABSTRACT,
				ClassKind.INTERFACE,
				listOf(module.builtIns().anyType()),
				storageManager,
			)
			// initialize receives a CallableResolver bound to this descriptor, an empty set and
			// null, and the descriptor is returned afterwards.
			descriptor.initialize(
				CallableResolver(storageManager, descriptor),
				emptySet<Any>(),
				null,
			)
			descriptor
		}
		17 -> {
			val builtIns = captured1 as BuiltInsModule
			val module = builtIns.builtInsModule
			// The package is handed a separate BuiltInsLambda built with 18 and the built-ins
			// module, plus the captured storage manager.
			BuiltInsPackage(
				module,
				captured2 as StorageManager,
				BuiltInsLambda(18, builtIns),
			)
		}
		18 -> {
			val builtInsPackage = captured1 as BuiltInsPackage
			val module = builtInsPackage.settings().ownerModule
			val classId = ClassResolver.CLASS_ID
			val storageManager = captured2 as StorageManager
			val ownerModule = builtInsPackage.settings().ownerModule
			// The class is looked up across the owner module's dependencies, and the factory
			// supplies a descriptor when none is found. The branch returns that class's default
			// type.
			FindClassInModuleKt.findNonGenericClassAcrossDependencies(
				module,
				classId,
				ClassDescriptorFactory(storageManager, ownerModule),
			).defaultType
		}
		19 -> {
			val descriptor = captured1 as JavaClassDescriptor
			val outerContext = descriptor.outerContext
			val components = outerContext.components as ResolverComponents
			// Each component is copied field by field into a new ResolverComponents instance,
			// which the new context then uses together with the outer context's type parameter
			// resolver and qualifiers.
			val copiedComponents = ResolverComponents(
				components.storageManager,
				components.finder,
				components.kotlinClassFinder,
				components.deserializedResolver,
				components.signaturePropagator,
				components.errorReporter,
				components.propertyInitializerEvaluator,
				components.samConversionResolver,
				components.sourceElementFactory,
				components.moduleClassResolver,
				components.packagePartProvider,
				components.supertypeLoopChecker,
				components.lookupTracker,
				components.module,
				components.reflectionTypes,
				components.qualifierResolver,
				components.signatureEnhancement,
				components.classesTracker,
				components.settings,
				components.typeChecker,
				components.typeEnhancementState,
				components.moduleResolver,
			)
			val context = ResolverContext(
				copiedComponents,
				outerContext.typeParameterResolver as TypeParameterResolver,
				outerContext.qualifiersDelegate as LazyValue<ResolverSession?>,
			)
			// The copy keeps the original's containing declaration and Java class, and takes
			// captured2 as its additional class descriptor.
			JavaClassDescriptor(
				context,
				descriptor.containingDeclaration,
				descriptor.jClass,
				captured2 as ClassDescriptor,
			)
		}
		20 -> {
			(captured1 as BuilderHolder)
				.callback
				.invoke(captured2 as BuilderItem)
			Unit
		}
		21 -> {
			val scope = (captured1 as ServiceHolder).first as ValueWrapperHolder
			// "connectivity" is the standard Android connectivity service name. A null service
			// fails the non-null cast.
			val manager = (captured2 as Context)
				.getSystemService(
					"connectivity",
				) as ConnectivityManager
			ConnectivityHolder(scope, manager)
		}
		22 -> {
			val aliasConstructor = captured1 as TypeAliasConstructor
			val storageManager = aliasConstructor.storageManager
			val typeAlias = aliasConstructor.typeAliasDescriptor
			val underlying = captured2 as ClassConstructorDescriptor
			val annotations = (underlying as AnnotatedBase).annotations
			val underlyingFunction = captured2 as ConstructorDescriptor
			val kind = underlyingFunction.kind
			val aliasDescriptor = aliasConstructor.typeAliasDescriptor
			val source = (aliasDescriptor as TypeAliasDescriptorImpl).source
			val substituted: ConstructorDescriptor = TypeAliasConstructor(
				storageManager,
				typeAlias,
				underlying,
				aliasConstructor,
				annotations,
				kind,
				source,
			)
			val aliasHolder = aliasDescriptor as TypeAliasDescriptorHolder
			// An alias with no class descriptor gets no substitutor, and the branch then returns
			// null instead of a constructor.
			val substitutor = if (aliasHolder.classDescriptor() == null) {
				null
			} else {
				TypeAliasDescriptorCopy.create(aliasHolder.expandedType())
			}
			if (substitutor != null) {
				val dispatchReceiver = underlyingFunction.dispatchReceiverParameter
				val substitutedReceiver = if (dispatchReceiver != null) {
					(dispatchReceiver as ReceiverSubstitutor).substitute(substitutor)
				} else {
					null
				}
				// The dispatch receiver and every context receiver are substituted through the
				// alias's expanded type.
				val contextReceivers = underlyingFunction.contextReceiverParameters.map {
					(it as ReceiverSubstitutor).substitute(substitutor)
				}
				// The constructor is always final, takes the alias's visibility and type
				// parameters, and requires a non-null return type, because the !! throws
				// otherwise.
				substituted.initialize(
					null,
					substitutedReceiver,
					contextReceivers,
					aliasHolder.declaredTypeParameters(),
					aliasConstructor.valueParameters(),
					aliasConstructor.returnType!!,
					Modality.FINAL,
					aliasHolder.visibility,
				)
				substituted
			} else {
				null
			}
		}
		23 -> {
			// When the captured class is KotlinConstructorBuilder or one of its supertypes, a
			// constructor builder is made for captured2. Otherwise the captured class is
			// instantiated reflectively and cast to a Wire message builder.
			if ((captured1 as Class<*>)
					.isAssignableFrom(
						com.squareup.wire.internal.KotlinConstructorBuilder::class.java,
					)
			) {
				com.squareup.wire.internal.KotlinConstructorBuilder(captured2 as Class<*>)
			} else {
				(captured1 as Class<*>)
					.newInstance() as com.squareup.wire.Message.Builder<*, *>
			}
		}
		24 -> {
			((captured1 as ResolverContext).components as ResolverComponents)
				.module
				.builtIns()
				.getBuiltInClassByFqName(
					(captured2 as ClassId).fqName,
				).defaultType
		}
		25 -> {
			val delegate = captured2 as VideoPushDelegate
			val payload = captured1 as Map<String, Any?>
			// A missing call_cid key fails the String cast. The parsed pair supplies the two parts
			// of the call id.
			val pair = CallCidParser.parse(payload["call_cid"] as String)
			val streamCallId = StreamCallId(
				pair.first as String,
				pair.second as String,
			)
			// Only the four listed types reach a handler, and any other type is ignored.
			when (payload["type"]) {
				"call.ring" -> {
					delegate.handleRingType(streamCallId, payload)
				}

				"call.missed" -> {
					delegate.handleMissedType(streamCallId, payload)
				}

				"call.notification" -> {
					delegate.handleNotificationType(
						streamCallId,
						payload,
					)
				}

				"call.live_started" -> {
					delegate.handleLiveStartedType(streamCallId, payload)
				}
			}
			Unit
		}
		26 -> {
			(captured1 as androidx.compose.ui.platform.C0_2)
				.g(captured2 as SnapshotEvent)
			Unit
		}
		// A null value appears as the text "null" in the message.
		27 -> "Received action ${captured1 as String?}, but: ${captured2 as String?}"
		28 -> {
			val context = captured1 as ResolverContext
			// Case 28 takes its annotations from a holder, while the else branch receives them
			// directly. Both branches merge them with the context's lazily loaded default
			// qualifiers.
			val annotations = (captured2 as AnnotatedHolder).annotations
			(context.components as ResolverComponents)
				.qualifierResolver
				.mergeDefaultQualifiers(
					(context.defaultQualifiers as LazyValue<*>).value as ResolverSession?,
					annotations,
				)
		}
		else -> {
			val context = captured1 as ResolverContext
			val annotations = captured2 as Annotations
			(context.components as ResolverComponents)
				.qualifierResolver
				.mergeDefaultQualifiers(
					(context.defaultQualifiers as LazyValue<*>).value as ResolverSession?,
					annotations,
				)
		}
	}
}

/*
 * Packs fourteen two-argument callbacks into one class, choosing the body by kind and casting the
 * stored values and call arguments as each kind needs. Most kinds are composable content that take
 * a RecordingComposer first and, where the second argument is a change mask, either skip to the
 * group end or emit content. The rest compare nodes with stored leaves, forward a message or a
 * selected chat, pass semantics entries to a content-capture manager, record a draw surface and
 * layer on a coordinator, or feed a pointer change to speed tracking and offer a drag event.
 */
package app.lambda

import androidx.compose.runtime.State
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.SemanticsNodeCopy

import blocks.ComposableBlock
import blocks.ComposableBlocks

import canvas.DrawSurface

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel

import composition.ProvidedEntry
import composition.RecordingComposer
import composition.Remembered
import composition.RuntimeHelpers

import content.PaddedContent

import conversation.MessageListController

import geometry.PackedOffset

import gestures.DragMoved
import gestures.DragNode

import layers.DrawLayer

import media.MediaUtils

import model.Leaf
import model.Node

import modifiers.ModifierMaterializer
import modifiers.UiModifier
import modifiers.UiModifiers

import nodes.LayerCoordinator
import nodes.NodeSetters
import nodes.Owners
import nodes.RedrawAction

import pointer.PointerChange

import popup.PopupDefaults
import popup.PopupLayoutCallback
import popup.PopupMeasurement
import popup.PopupWindowLayout

import scopes.ItemScope
import scopes.ScopeLayouts
import scopes.ScopedContent

import semantics.SemanticsEntry
import semantics.SemanticsExtensions

import spacing.ContentPadding

import text.TextAppearance

import typography.ContentWrapper
import typography.TextStyleScope
import typography.TypeScale

import velocity.SpeedTracker
import velocity.SpeedTracking

class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?) : Function2<Any?, Any?, Any?> {

    // The leading value is not used.
    constructor(marker: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * This constructor fixes kind 12, the padded item-scope layout.
     */
    constructor(scope: ItemScope, padding: ContentPadding) : this(12, scope, padding)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val left = p1 as Node?
                val right = p2 as Node?
                (left == first as Leaf?) && (right == second as Leaf?)
            }
            1 -> {
                val messageId = p1 as String
                val position = p2 as Int?
                (first as MessageListController).handleMessage(second as String, position, messageId)
                Unit
            }
            2 -> {
                val composer = p1 as RecordingComposer
                com.bumptech.glide.d_2.d(first as UiModifier, second as ComposableBlock, composer, RuntimeHelpers.updateChangedFlags(49))
                Unit
            }
            3 -> {
                val composer = p1 as RecordingComposer
                val changed = (p2 as Number).toInt()
                // The mask is split into its lowest bit and a check of the low two bits: mask 2
                // passes 0 and false, mask 3 passes 1 and true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The stored block is wrapped in a ContentWrapper before the type scale's
                    // style is provided to it.
                    TextStyleScope.provide((first as TypeScale).style, ComposableBlocks.remember(181426554, ContentWrapper(second as ComposableBlock, 2, 0.toByte()), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as RecordingComposer
                TextStyleScope.provide(first as TextAppearance, second as ComposableBlock, composer, RuntimeHelpers.updateChangedFlags(49))
                Unit
            }
            5 -> {
                val composer = p1 as RecordingComposer
                RuntimeHelpers.provide(first as ProvidedEntry, second as ComposableBlock, composer, RuntimeHelpers.updateChangedFlags(57))
                Unit
            }
            6 -> {
                val composer = p1 as RecordingComposer
                val changed = (p2 as Number).toInt()
                val layout = first as PopupWindowLayout
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val semanticsModifier = SemanticsExtensions.withProperties(UiModifiers.NONE, PopupDefaults.semanticsBlock)
                    val layoutChanged = composer.changed(layout)
                    var callback = composer.rememberedValue()
                    // A new PopupLayoutCallback is made and stored only when the layout object
                    // changed or nothing was remembered yet; otherwise the remembered callback is
                    // reused.
                    if (layoutChanged || callback === Remembered.EMPTY) {
                        callback = PopupLayoutCallback(layout, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val measuredModifier = androidx.compose.ui.layout.a_2.c(semanticsModifier, callback as (Any?) -> Unit)
                    // The popup stays transparent until its position can be calculated.
                    val alpha = if (layout.canCalculatePosition) 1.0f else 0.0f
                    // At alpha 1 the measured modifier is used as is, so the alpha layer is added
                    // only while the position is unknown.
                    val modifier = if (alpha != 1.0f) androidx.compose.ui.graphics.a_2.a(measuredModifier, alpha, null, 126971) else measuredModifier
                    // The content lambda is read from the State's current value each time this
                    // body runs.
                    val content = (second as State<*>).value as Function2<Any?, Any?, Any?>
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val create = NodeSetters.create
                    // Node setup runs in order: start a reusable node, create it when inserting or
                    // reuse the existing one, set policy, locals, key hash and modifier, run the
                    // content, then end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, PopupMeasurement.POLICY, NodeSetters.setPolicy)
                    RuntimeHelpers.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written when inserting or when the remembered value differs
                    // from it, and skipped otherwise.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        MediaUtils.updateCompoundKey(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(composer, materialized, NodeSetters.setModifier)
                    content(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val index = (p1 as Number).toInt()
                val entry = p2 as SemanticsEntry
                val manager = second as AndroidContentCaptureManager
                // Only entries whose id is not among the node copy's children go on to the
                // manager.
                if (!(first as SemanticsNodeCopy).children.contains(entry.id)) {
                    manager.j(index, entry)
                    manager.o.n(Unit)
                }
                Unit
            }
            8 -> {
                val chat = p2 as SalesIQChat?
                (first as Function1<Any?, Any?>).invoke(chat)
                if (chat != null) {
                    PreChatFormViewModel.f(second as PreChatFormViewModel, chat.chid, chat.convID, true)
                }
                Unit
            }
            9 -> {
                val surface = p1 as DrawSurface
                val layer = p2 as DrawLayer
                val coordinator = first as LayerCoordinator
                val node = coordinator.layoutNode
                // When attached, the surface and layer are stored before reads are observed with
                // the redraw action, and drawSkipped is cleared; when detached, only drawSkipped
                // is set to true.
                if (node.isAttached()) {
                    coordinator.drawCanvas = surface
                    coordinator.drawLayer = layer
                    Owners.require(node).snapshotObserver.observeReads(coordinator, LayerCoordinator.DRAW_OBSERVER, second as RedrawAction)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                Unit
            }
            10 -> {
                val composer = p1 as RecordingComposer
                (first as ScopedContent).render(second as ItemScope, composer, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val composer = p1 as RecordingComposer
                ScopeLayouts.layout(first as ItemScope, second as ComposableBlock, composer, RuntimeHelpers.updateChangedFlags(385))
                Unit
            }
            12 -> {
                val composer = p1 as RecordingComposer
                // Skips only when the mask's low two bits equal 2 and the composer is skipping:
                // mask 2 while skipping skips, mask 3 always lays out.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = first as ItemScope
                    // Builds a PaddedContent from the stored padding and scope and lays it out
                    // within that same scope.
                    ScopeLayouts.layout(scope, ComposableBlocks.remember(1156688164, PaddedContent(2, second as ContentPadding, scope), composer), composer, 384)
                }
                Unit
            }
            else -> {
                val change = p1 as PointerChange
                // The offset stays in its packed form and is passed to DragMoved unchanged.
                val offset = (p2 as PackedOffset).packedValue
                // The change reaches the speed tracker before any event is offered, even when the
                // drag node has no events channel.
                SpeedTracking.addChange(first as SpeedTracker, change)
                val events = (second as DragNode).events
                // Without an events channel the move is still tracked, but no DragMoved is sent.
                if (events != null) {
                    events.offer(DragMoved(offset))
                }
                Unit
            }
        }
    }
}

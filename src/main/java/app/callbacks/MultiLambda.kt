package app.callbacks

import android.net.ConnectivityManager
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.u0_2
import androidx.compose.ui.platform.y0_2
import app.bridge.ProxyHolder
import app.dispatch2.SwitchLambda
import app.foreground.NpsOption
import app.lambda.ErrorCallback
import app.suspend.MultiCallback
import app.util.TypeDispatcher
import channels.UpdateChannel
import collection.ScopeReadMap
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import descriptors.DeclarationNode
import descriptors.ModuleDescriptor
import drawing.BiometricManager
import elastic.AnimationConfig
import elastic.ButtonAnimator
import elastic.CardViewAnimator
import elastic.FabAnimator
import elastic.ImageViewAnimator
import elastic.LayoutAnimator
import elastic.ResultCallback
import fields.FieldAccessor
import focus.FocusNode
import names.EmojiFontProvider
import futures.CancellableFuture
import graphics.BaseMessageHolder
import graphics.LayerProperties
import graphics.draw.CanvasScope
import holders.BetReportHolder
import input.SessionNode
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import json.JsonValues
import kotlin.jvm.internal.Lambda
import layers.DrawLayer
import modules.DefaultPackageFactory
import modules.DescriptorImpl
import modules.PackageFragment
import modules.ReflectModule
import names.QualifiedName
import naming.NameRegistry
import node.NodeTraversal
import node.TraversalAction
import reflect.ClassMembers
import registry.ValueTable
import resolve.DescriptorUtilsKt
import resolver.ResolverContext
import resources.ResourceType
import screens.FilterState
import snapshot.StateObserver
import surveys.NpsDialog
import tree.TreeOwner
import types.TypeProvider
import work.AwaitingTask

/**
 * One-argument callback that runs one of several behaviours, chosen by [caseId],
 * on the captured [receiver].
 */
class MultiLambda(
  val caseId: Int, val receiver: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Each case casts value and receiver to the types that case expects, so an instance built with
   * one caseId must only be invoked with the matching argument and receiver, or the cast throws
   * ClassCastException. Any caseId outside 0 to 28 falls to the else branch. Side-effect cases
   * return Unit, the rest return a computed value.
   */
  override fun invoke(value: Any?): Any? = when (caseId) {
    0 -> { val t = value as Throwable
        (receiver as CancellableFuture<*>).cancel(false); Unit
    }
    1 -> run {
        val observer = receiver as StateObserver
        // Holding the observer's lock makes the lazy creation of the scope's read map atomic with
        // recording the read, so two threads cannot each install a separate map for the same
        // scope.
        synchronized(observer.lock) {
            // Both non-null assertions require an observation to be in progress; invoking this
            // case outside one throws NullPointerException.
            val map = observer.currentMap!!
            val scope = map.currentScope!!
            val token = map.currentToken
            // The read map is created on the first read in a scope and stored both as the current
            // map and under the scope in scopeToValues, so later reads in that scope reuse it.
            val reads = map.currentScopeReads ?: run {
                val newReads = ScopeReadMap()
                map.currentScopeReads = newReads
                map.scopeToValues.set(scope, newReads)
                newReads
            }
            map.recordRead(value, token, scope, reads)
        }
        Unit
    }
    2 -> run {
        val t = value as JsonObject
        // Status is copied from "operation" only when that key exists; without it no status
        // property is added.
        t.get("operation")?.let { t.addProperty("status", JsonValues.asString(it)) }
        // Comparing with true means both null and false give "operator". The same mutated object
        // is returned, not a copy.
        t.addProperty("initiated_by", if ((receiver as MediaResponse).performedByVisitor == true) "visitor" else "operator"); t
    }
    3 -> { val t = value as String
        ((receiver as TypeDispatcher).second as AtomicInteger).getAndIncrement()
    }
    4 -> run {
        val focusNode = value as FocusNode
        // A detached node prunes its whole subtree from the walk.
        if (!focusNode.node.isAttached) TraversalAction.SkipSubtreeAndContinueTraversal
        else {
            // The child target is visited by a fresh case-4 lambda over the same owner, and its
            // children are walked only when that visit returns ContinueTraversal. Each attached
            // node visited then has childTarget and childState cleared, so the focus chain below
            // the starting node is reset depth-first.
            focusNode.childTarget?.let { val visitor = MultiLambda(4, receiver as TreeOwner); if (visitor((it as FocusNode)) == TraversalAction.ContinueTraversal) { NodeTraversal.visitChildren(it, visitor) } }
            focusNode.childTarget = null
            focusNode.childState = null
            TraversalAction.ContinueTraversal
        }
    }
    5 -> { val t = value as BetReportHolder
        // The holder is ignored; each call returns a new case-3 MultiCallback over the same
        // receiver.
        MultiCallback(3, receiver as u0_2) as Any?
    }
    6 -> run {
        // Only the caller that flips the flag from false to true posts, so a burst of calls sends
        // one notification until something resets the flag.
        if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
            (receiver as UpdateChannel<Unit>).post(Unit)
        }
        Unit
    }
    7 -> run {
        val scope = value as CanvasScope
        val drawBlock = receiver as y0_2
        val canvas = scope.drawContext().canvas()
        // The canvas and the scope's current layer go to the receiver's nullable function; when it
        // is null nothing is drawn.
        drawBlock.f?.invoke(canvas, scope.drawContext().layer as DrawLayer)
        Unit
    }
    8 -> run {
        val sessionNode = value as SessionNode
        // A pending item is released before the node leaves the list, and cleared so it cannot be
        // released twice.
        sessionNode.pending?.let { sessionNode.release(it); sessionNode.pending = null }
        val adapter = receiver as A0_2
        val nodes = adapter.d
        val items = nodes.items
        val count = nodes.count
        var idx = 0
        // Linear search by equality: with count 3 and the node at index 1, idx ends as 1; when
        // absent, idx becomes -1 and nothing is removed.
        while (true) {
            if (idx >= count) { idx = -1; break }
            if (items[idx] == sessionNode) break
            ++idx
        }
        if (idx >= 0) { nodes.removeAt(idx) }
        // The callback runs whenever the list is empty after this step, including when it was
        // already empty and nothing was removed.
        if (nodes.count == 0) { adapter.b.invoke() }
        Unit
    }
    9 -> run {
        val properties = value as LayerProperties
        val element = receiver as ShadowGraphicsLayerElement
        // Elevation is scaled by density, so 4 at density 2.5 becomes 10.
        properties.setShadowElevation(element.b * properties.density.density)
        properties.setShape(element.d)
        element.e.let { clip ->
            if (properties.clip != clip) { properties.changedFlags = properties.changedFlags or 16384; properties.clip = clip }
        }
        properties.setAmbientColor(element.f_2)
        properties.setSpotColor(element.g)
        Unit
    }
    10 -> run {
        val module = value as ModuleDescriptor
        module.builtIns().getArrayType((receiver as TypeProvider<*>).stringType())
    }
    11 -> run {
        val properties = value as LayerProperties
        val holder = receiver as BaseMessageHolder
        // Each property below is written, and its bit OR-ed into changedFlags, only when it
        // differs: scaleX 1, scaleY 2, alpha 4, cameraDistance 2048, transformOrigin 4096, clip
        // 16384. If only scaleY and alpha change, changedFlags gains 6.
        holder.scaleX.let { scaleX ->
            if (properties.scaleX != scaleX) { properties.changedFlags = properties.changedFlags or 1; properties.scaleX = scaleX }
        }
        holder.scaleY.let { scaleY ->
            if (properties.scaleY != scaleY) { properties.changedFlags = properties.changedFlags or 2; properties.scaleY = scaleY }
        }
        holder.alpha.let { alpha ->
            if (properties.alpha != alpha) { properties.changedFlags = properties.changedFlags or 4; properties.alpha = alpha }
        }
        // Elevation is set to 0 whatever the holder holds.
        properties.setShadowElevation(0.0f)
        holder.cameraDistance.let { cameraDistance ->
            if (properties.cameraDistance != cameraDistance) { properties.changedFlags = properties.changedFlags or 2048; properties.cameraDistance = cameraDistance }
        }
        holder.transformOrigin.let { transformOrigin ->
            if (properties.transformOrigin != transformOrigin) { properties.changedFlags = properties.changedFlags or 4096; properties.transformOrigin = transformOrigin }
        }
        holder.shape.let { shape ->
            properties.setShape(shape)
            holder.clip.let { clip ->
                if (properties.clip != clip) { properties.changedFlags = properties.changedFlags or 16384; properties.clip = clip }
            }
            holder.ambientColor.let { ambientColor ->
                // The render effect is always null here, so its flag (131072) is never raised.
                val renderEffect: Any? = null
                if (renderEffect != null) {
                    properties.changedFlags = properties.changedFlags or 131072
                }
                properties.setAmbientColor(ambientColor)
            }
        }
        holder.spotColor.let { spotColor ->
            properties.setSpotColor(spotColor)
        }
        Unit
    }
    12 -> run {
        val t = (value as stream.video.sfu.models.Error)
        ((receiver as ResolverContext<*, *>).errorHandler as ErrorCallback).invoke(t)
        Unit
    }
    13 -> { val fqName = value as QualifiedName
        val module = receiver as ReflectModule; module.packageFactory.let { val factory = it as DefaultPackageFactory
        // Each call builds a new fragment from the module, the name and the module's storage
        // manager; nothing here caches it.
        PackageFragment(module, fqName, module.storageManager)
        }
    }
    14 -> { val t = value as ConnectivityManager
        // The captured network callback is unregistered from the manager passed in.
        t.unregisterNetworkCallback(receiver as ConnectivityManager.NetworkCallback); Unit
    }
    15 -> run {
        val scope = value as CanvasScope
        val layer = receiver as DrawLayer
        val clipPath = layer.clipPath
        // Path clipping happens only when clipping, path clipping and a clip path are all present;
        // otherwise the layer draws directly.
        if (layer.clipEnabled && layer.pathClipEnabled && clipPath != null) {
            val drawContext = scope.drawContext()
            val size = drawContext.size()
            // Save comes before the clip and restore sits in finally, so the clip cannot leak into
            // later drawing even if draw throws; the size read beforehand is put back as well.
            drawContext.canvas().save()
            try {
                val delegate = (drawContext.proxy as ProxyHolder).delegate as BiometricManager
                delegate.canvas().clip(clipPath)
                layer.draw(scope)
            } finally {
                drawContext.canvas().restore()
                drawContext.setSize(size)
            }
        } else {
            layer.draw(scope)
        }
        Unit
    }
    16 -> run {
        val t = value as AnimationConfig
        // Duration and one uniform scale for both axes come from the view, then an end listener
        // wrapping this lambda is set. Cases 17 to 20 repeat this, differing only in the animator
        // type and the listener's case.
        val self = receiver as ButtonAnimator; t.duration = self.view.duration
        t.scaleX = self.view.scale
        t.scaleY = self.view.scale
        t.setEndListener(SwitchLambda(28, this))
        Unit
    }
    17 -> run {
        val t = value as AnimationConfig
        val self = receiver as CardViewAnimator
        t.duration = self.view.duration
        t.scaleX = self.view.scale
        t.scaleY = self.view.scale
        t.setEndListener(SwitchLambda(29, this))
        Unit
    }
    18 -> run {
        val t = value as AnimationConfig
        val self = receiver as FabAnimator
        t.duration = self.view.duration
        t.scaleX = self.view.scale
        t.scaleY = self.view.scale
        t.setEndListener(ResultCallback(0, this))
        Unit
    }
    19 -> run {
        val t = value as AnimationConfig
        val self = receiver as ImageViewAnimator
        t.duration = self.view.duration
        t.scaleX = self.view.scale
        t.scaleY = self.view.scale
        t.setEndListener(ResultCallback(1, this))
        Unit
    }
    20 -> run {
        val t = value as AnimationConfig
        val self = receiver as LayoutAnimator
        t.duration = self.view.duration
        t.scaleX = self.view.scale
        t.scaleY = self.view.scale
        t.setEndListener(ResultCallback(2, this))
        Unit
    }
    21 -> run {
        val method = (value as Method)
        val members = receiver as ClassMembers
        members.let {
            // Synthetic methods are rejected; for an enum class, a parameterless values and a
            // valueOf taking exactly one String are rejected too, while other overloads with those
            // names are kept.
            !method.isSynthetic && !(it.klass.isEnum && (method.name == "values" && method.parameterTypes.size == 0 || (method.name == "valueOf" && method.parameterTypes.contentEquals(arrayOf(String::class.java)))))
        }
    }
    22 -> run {
        val t = value as DeclarationNode
        // The node is ignored; the result is whether the receiver's fully qualified name is a key
        // in the registry.
        NameRegistry.registered.containsKey(DescriptorUtilsKt.getFqNameSafe(receiver as DescriptorImpl))
    }
    23 -> run {
        val fqName = value as QualifiedName
        // The unchecked cast assumes QualifiedName keys. For fqName a.b.c, keys a.b.c and a.b
        // match but a does not, since only the direct parent counts. The result is the best
        // match's value, or null when nothing matches.
        val values = (receiver as ValueTable<*, *>).values as Map<QualifiedName, *>
        val matches = LinkedHashMap<QualifiedName, Any?>()
        for ((k, v) in values.entries) {
            // An entry matches when its key equals fqName or is fqName's parent. A root name has no
            // parent.
            if (fqName == k || (if (fqName.isRoot()) null else fqName.parent()) == k) {
                matches[k] = v
            }
        }
        if (matches.isEmpty()) null else {
            matches.entries.let {
                val iterator = it.iterator()
                // Because matches is non-empty here, this null branch is never taken.
                if (!iterator.hasNext()) null else {
                    var best = iterator.next()
                    if (iterator.hasNext()) {
                        // Keeps the key whose path relative to fqName is shortest. Only a strictly
                        // shorter one replaces it, so ties keep the first in map order.
                        var bestLength = EmojiFontProvider.relativeTo(best.key, fqName).asString().length
                        do {
                            val entry = iterator.next()
                            val length = EmojiFontProvider.relativeTo(entry.key, fqName).asString().length
                            if (bestLength > length) {
                                best = entry
                                bestLength = length
                            }
                        } while (iterator.hasNext())
                    }
                    best
                }
            }?.value
        }
    }
    24 -> run {
        val t = value as com.squareup.wire.Message.Builder<*, *>
        (receiver as Field).get(t)
    }
    25 -> run {
        val t = value as com.squareup.wire.Message<*, *>
        (receiver as Method).invoke(t)
    }
    26 -> run {
        val t = value as com.squareup.wire.Message<*, *>
        val v1 = receiver as FieldAccessor<*, Any?>
        // The accessor's field is read from the message.
        v1.field.get(t)
    }
    27 -> run {
        val t = value as ResourceType
        val self = receiver as FilterState
        // Only the flag for the given type is toggled; unlisted types toggle nothing, yet
        // update(true) below still runs.
        when (t) {
            ResourceType.Resource -> { self.resourcesExpanded = !self.resourcesExpanded }
            ResourceType.Category -> { self.categoriesExpanded = !self.categoriesExpanded }
            ResourceType.Related -> { self.relatedExpanded = !self.relatedExpanded }
            ResourceType.Department -> { self.categoriesExpanded = !self.categoriesExpanded }
            else -> {  }
        }
        self.update(true)
        Unit
    }
    28 -> run {
        val t = value as NpsOption
        val a2 = (receiver as NpsDialog).listener
        // Actions follow the enum's declaration order: 0 opens the survey, 1 the rating, 2 the
        // feedback, 3 closes the survey; any other ordinal does nothing.
        val o = t.ordinal
        if (o == 0) { a2.openSurvey() } else if (o == 3) { a2.closeSurvey() } else if (o == 2) { a2.openFeedback() } else if (o == 1) { a2.openRating() }
        Unit
    }
    else -> run {
      val thr = value as Throwable
      val sc = receiver as AwaitingTask
      val p = sc.continuation
      // The continuation is resumed with the error at most once, since clearing it means a later
      // throwable finds null.
      if (p != null) { p.resumeWithError(thr) }
      sc.continuation = null
    }
  }
}

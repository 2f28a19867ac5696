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
   * Picks the behaviour by caseId. Any id not listed falls to the last branch, which needs a
   * Throwable value and an AwaitingTask receiver.
   */
  override fun invoke(value: Any?): Any? = when (caseId) {
    // The throwable is ignored. The future is cancelled without interrupting a running task.
    0 -> { val t = value as Throwable
        (receiver as CancellableFuture<*>).cancel(false); Unit
    }
    1 -> run {
        val d = receiver as StateObserver
        // Holds the observer lock while reading the current map and scope. The !! operators throw
        // if no scope is current.
        synchronized(d.lock) {
            val self = d.currentMap!!
            val oldValue = self.currentScope!!
            val oldState = self.currentToken
            // Creates the read map on first use and registers it under the current scope, so later
            // reads in the same scope reuse it.
            val composer2 = self.currentScopeReads ?: run {
                val newReads = ScopeReadMap()
                self.currentScopeReads = newReads
                self.scopeToValues.set(oldValue, newReads)
                newReads
            }
            self.recordRead(value, oldState, oldValue, composer2)
        }
        Unit
    }
    2 -> run {
        val t = value as JsonObject
        // Copies "operation" into "status" only when present. "initiated_by" is "operator" unless
        // performedByVisitor is exactly true, including when it is null.
        t.get("operation")?.let { t.addProperty("status", JsonValues.asString(it)) }
        t.addProperty("initiated_by", if ((receiver as MediaResponse).performedByVisitor == true) "visitor" else "operator"); t
    }
    3 -> { val t = value as String
        ((receiver as TypeDispatcher).second as AtomicInteger).getAndIncrement()
    }
    4 -> run {
        val d0 = value as FocusNode
        // Detached nodes are skipped along with their whole subtree.
        if (!d0.node.isAttached) TraversalAction.SkipSubtreeAndContinueTraversal
        else {
            // Applies the same case to the child target and visits its children only if that child
            // was attached. Both child fields are then cleared, so each target is handled once.
            d0.childTarget?.let { val n1 = MultiLambda(4, receiver as TreeOwner); if (n1((it as FocusNode)) == TraversalAction.ContinueTraversal) { NodeTraversal.visitChildren(it, n1) } }
            d0.childTarget = null
            d0.childState = null
            TraversalAction.ContinueTraversal
        }
    }
    5 -> { val t = value as BetReportHolder
        MultiCallback(3, receiver as u0_2) as Any?
    }
    6 -> run {
        // Only the call that flips the flag from false to true posts. Calls made while it is
        // already true do nothing.
        if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
            (receiver as UpdateChannel<Unit>).post(Unit)
        }
        Unit
    }
    7 -> run {
        val t = value as CanvasScope
        val d = receiver as y0_2
        val canvas = t.drawContext().canvas()
        d.f?.invoke(canvas, t.drawContext().layer as DrawLayer)
        Unit
    }
    8 -> run {
        val d = value as SessionNode
        // Releases any pending item before the node is removed from the list.
        d.pending?.let { d.release(it); d.pending = null }
        val self = receiver as A0_2
        val a2 = self.d
        var v1 = a2.items
        var n1 = a2.count
        // Linear search for the first equal element; idx ends at -1 when there is none.
        var idx = 0
        while (true) {
            if (idx >= n1) { idx = -1; break }
            if (v1[idx] == d) break
            ++idx
        }
        if (idx >= 0) { a2.removeAt(idx) }
        // Runs whenever the list is empty afterwards, even if nothing was removed here.
        if (a2.count == 0) { self.b.invoke() }
        Unit
    }
    9 -> run {
        val d0 = value as LayerProperties
        val d1 = receiver as ShadowGraphicsLayerElement
        // Elevation is scaled to pixels, e.g. 4 at density 2.5 gives 10.
        d0.setShadowElevation(d1.b * d0.density.density)
        d0.setShape(d1.d)
        d1.e.let { val v2 = it
            // The clip bit is raised only when the value actually changes.
            if (d0.clip != v2) { d0.changedFlags = d0.changedFlags or 16384; d0.clip = v2 }
        }
        d0.setAmbientColor(d1.f_2)
        d0.setSpotColor(d1.g)
        Unit
    }
    10 -> run {
        val d = value as ModuleDescriptor
        (d.builtIns().getArrayType((receiver as TypeProvider<*>).stringType()))
    }
    11 -> run {
        val d = value as LayerProperties
        val d1 = receiver as BaseMessageHolder
        d1.scaleX.let { val v1c = it
            // Each bit marks one changed property: 1 scaleX, 2 scaleY, 4 alpha, 2048 camera
            // distance, 4096 transform origin, 16384 clip. Equal values leave the flags untouched.
            if (d.scaleX != v1c) { d.changedFlags = d.changedFlags or 1; d.scaleX = v1c }
        }
        d1.scaleY.let { val v1c2 = it
            if (d.scaleY != v1c2) { d.changedFlags = d.changedFlags or 2; d.scaleY = v1c2 }
        }
        d1.alpha.let { val v1c3 = it
            if (d.alpha != v1c3) { d.changedFlags = d.changedFlags or 4; d.alpha = v1c3 }
        }
        // Elevation is always forced to 0, whatever the holder holds.
        d.setShadowElevation(0.0f)
        d1.cameraDistance.let { val v3b4 = it
            if (d.cameraDistance != v3b4) { d.changedFlags = d.changedFlags or 2048; d.cameraDistance = v3b4 }
        }
        d1.transformOrigin.let { val v3b6 = it
            if (d.transformOrigin != v3b6) { d.changedFlags = d.changedFlags or 4096; d.transformOrigin = v3b6 }
        }
        d1.shape.let { val v3b7 = it
            d.setShape(v3b7)
            d1.clip.let { val v3b8 = it
                if (d.clip != v3b8) { d.changedFlags = d.changedFlags or 16384; d.clip = v3b8 }
            }
            d1.ambientColor.let { val v3b9 = it
                // always null here, so this flag is never raised
                val v3b10: Any? = null
                if (v3b10 != null) {
                    d.changedFlags = d.changedFlags or 131072
                }
                d.setAmbientColor(v3b9)
            }
        }
        d1.spotColor.let { val v1c4 = it
            d.setSpotColor(v1c4)
        }
        Unit
    }
    12 -> run {
        val t = (value as stream.video.sfu.models.Error)
        ((receiver as ResolverContext<*, *>).errorHandler as ErrorCallback).invoke(t)
        Unit
    }
    13 -> { val t = value as QualifiedName
        val d0 = receiver as ReflectModule; d0.packageFactory.let { val factory = it as DefaultPackageFactory
        PackageFragment(d0, t, d0.storageManager)
        }
    }
    14 -> { val t = value as ConnectivityManager
        t.unregisterNetworkCallback(receiver as ConnectivityManager.NetworkCallback); Unit
    }
    15 -> run {
        val t = value as CanvasScope
        val d = receiver as DrawLayer
        val v2 = t
        val v1 = d.clipPath
        // The path clip applies only when clipping is enabled, path clipping is enabled and a path
        // exists. Otherwise the layer draws unclipped.
        if (d.clipEnabled && d.pathClipEnabled && v1 != null) {
            val b1 = v2.drawContext()
            val v2b = b1.size()
            // Save is paired with the restore in finally, so the canvas and size are reset even if
            // draw throws.
            b1.canvas().save()
            try {
                val delegateExtNode = (b1.proxy as ProxyHolder).delegate as BiometricManager
                val v4 = delegateExtNode.canvas()
                val cond = v1
                v4.clip(cond)
                d.draw(v2)
            } finally {
                b1.canvas().restore()
                b1.setSize(v2b)
            }
        } else {
            d.draw(v2)
        }
        Unit
    }
    16 -> run {
        val t = value as AnimationConfig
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
        val v1b = receiver as ClassMembers
        v1b.let {
            // Keeps only non-synthetic methods. For enum classes it also drops values() with no
            // parameters and valueOf(String).
            !method.isSynthetic && !(it.klass.isEnum && (method.name == "values" && method.parameterTypes.size == 0 || (method.name == "valueOf" && method.parameterTypes.contentEquals(arrayOf(String::class.java)))))
        }
    }
    22 -> run {
        val t = value as DeclarationNode
        NameRegistry.registered.containsKey(DescriptorUtilsKt.getFqNameSafe(receiver as DescriptorImpl))
    }
    23 -> run {
        val t = value as QualifiedName
        val t2 = (receiver as ValueTable<*, *>).values as Map<QualifiedName, *>
        val dstKey = LinkedHashMap<QualifiedName, Any?>()
        for ((k, v) in t2.entries) {
            // An entry matches when its key equals t or is t's parent. A root name has no parent.
            if (t == k || (if (t.isRoot()) null else t.parent()) == k) {
                dstKey[k] = v
            }
        }
        // Returns null when no key matches.
        if (dstKey.isEmpty()) null else {
            val bestValue = dstKey.entries.let {
                val it_ = it.iterator()
                if (!it_.hasNext()) null else {
                    var maxElem = it_.next()
                    if (it_.hasNext()) {
                        // Keeps the key whose path relative to t is shortest. Only a strictly
                        // shorter one replaces it, so ties keep the first in map order.
                        var maxSize = EmojiFontProvider.relativeTo(maxElem.key, t).asString().length
                        do {
                            val e = it_.next()
                            val m = EmojiFontProvider.relativeTo(e.key, t).asString().length
                            if (maxSize > m) {
                                maxElem = e
                                maxSize = m
                            }
                        } while (it_.hasNext())
                    }
                    maxElem
                }
            }?.value
            bestValue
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
        v1.field.get(t)
    }
    27 -> run {
        val t = value as ResourceType
        val self = receiver as FilterState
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
        val o = t.ordinal
        // The mapping relies on enum order: 0 opens the survey, 1 rating, 2 feedback, 3 closes it.
        // Any other ordinal does nothing, and reordering the enum changes the behaviour.
        if (o == 0) { a2.openSurvey() } else if (o == 3) { a2.closeSurvey() } else if (o == 2) { a2.openFeedback() } else if (o == 1) { a2.openRating() }
        Unit
    }
    else -> run {
      val thr = value as Throwable
      val sc = receiver as AwaitingTask
      val p = sc.continuation
      // Resumes the waiting continuation with the error, then clears it, so a later call finds
      // null and does nothing.
      if (p != null) { p.resumeWithError(thr) }
      sc.continuation = null
    }
  }
}

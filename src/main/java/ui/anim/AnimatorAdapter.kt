/*
 * Reacts to the end of several unrelated animations, picking the work by kind and casting second
 * and first to the objects that work expects. Kinds 0 to 3 finish a ticker relayout, a spring-back
 * image, a drawer close and an insets animation. Any other kind removes the animator from an
 * AnimatorMap and from a SceneTransition's current animators. Only kind 4 also acts on start,
 * adding the animator to that SceneTransition, so a kind 4 adapter tracks each animator from start
 * to end.
 */
package ui.anim

import actions.PendingAction
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import collections.AnimatorMap
import com.apps.project5.helpers.custom_views.TickerCustomView
import com.google.android.material.navigation.NavigationView
import insets.InsetsAnimation
import insets.InsetsDispatcher
import springs.SpringMotion
import springs.SpringSettings
import transitions.SceneTransition

class AnimatorAdapter(
    val kind: Int,
    val second: Any?,
    val first: Any?,
) : AnimatorListenerAdapter() {

    /**
     * Takes a View in the second slot and forwards it unchanged to the primary constructor.
     */
    constructor(kind: Int, view: View, other: Any?) : this(kind, view as Any?, other)

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                val tickerCustomView = second as TickerCustomView?
                val size = tickerCustomView!!.columnManager.columns.size
                for (i in 0 until size) {
                    // Each column's metrics are refreshed and its current width is stored as its
                    // minimum. Only after all columns are done does the view relayout, redraw and
                    // run the pending action.
                    val column = tickerCustomView.columnManager.columns.get(i)
                    column.refreshMetrics()
                    column.minimumWidth = column.currentWidth
                }
                tickerCustomView.relayoutIfNeeded()
                tickerCustomView.invalidate()
                (first as PendingAction?)!!.run()
            }
            1 -> {
                super.onAnimationEnd(animator)
                (first as ImageView?)!!.setVisibility(View.GONE)
                // After hiding the first image, the second springs back to position 0 with damping
                // 0.5 and stiffness 1500. The placeholder spring set first is replaced by these
                // settings before start.
                val motion: SpringMotion =
                    SpringMotion(second as ImageView?, SpringMotion.DEFAULT_PROPERTY, 0)
                motion.spring = null
                motion.pendingPosition = Float.MAX_VALUE
                motion.endRequested = false
                motion.spring = SpringSettings(0.0f)
                val settings = SpringSettings()
                settings.setDampingRatio(0.5f)
                settings.setStiffness(1500.0f)
                settings.finalPosition = 0.0f
                motion.spring = settings
                motion.start()
            }
            2 -> {
                (first as DrawerLayout?)!!.closeDrawer(
                    second as NavigationView,
                    false
                )
                (first as DrawerLayout?)!!.setScrimColor(-1728053248)
            }
            3 -> {
                val insetsAnimation = first as InsetsAnimation?
                insetsAnimation!!.impl.setFraction(1.0f)
                InsetsDispatcher.dispatchOnEnd(second as View?, insetsAnimation)
            }
            else -> {
                (first as AnimatorMap?)!!.remove(animator)
                (second as SceneTransition?)!!.currentAnimators
                    .remove(animator)
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            4 -> (second as SceneTransition).currentAnimators.add(animator)
            else -> super.onAnimationStart(animator)
        }
    }
}

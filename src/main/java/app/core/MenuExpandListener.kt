/*
 * Reacts to a menu item's action view expanding or collapsing, with behavior chosen by kind. Kind
 * 0 treats target as an I_2: collapsing calls d() on its H0 when that is set, and expanding does
 * nothing else. Any other kind treats target as a SalesIQActivity. Expanding sets a0 to false,
 * hides the tab layout and FAB, and stops paging. Collapsing sets a0 to true, shows the FAB,
 * re-enables paging and reapplies window insets. Each then forwards the item to u0 or t0 on the
 * result of E(), when that result is non-null.
 */
package app.core

import android.view.MenuItem
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.ui.customviews.CustomViewPager
import com.zoho.livechat.android.utils.LiveChatUtil

class MenuExpandListener : MenuItem.OnActionExpandListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Every branch returns true, which lets the menu item complete the collapse; the expand
     * handler below does the same.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val controller = (target as I_2).H0
                controller?.d()
                return true
            }
            else -> {
                val activity = target as SalesIQActivity
                activity.a0 = true
                activity.C(null)
                val root = activity.T.a as CoordinatorLayout
                val toolbar = activity.T.h as MaterialToolbar
                activity.A(true, root, toolbar, activity.T.d as View)
                activity.Q(0)
                (activity.T.f as MobilistenToggleFAB).visibility = View.VISIBLE
                (activity.T.k as CustomViewPager).setPagingEnabled(true)
                // Installs a fresh insets listener on the decor's root view, then passes the
                // current root insets (null while detached) straight to T. This updates the layout
                // without waiting for the next insets dispatch.
                val rootView = activity.window.decorView.rootView
                val insetsListener = s4.b_2(6, activity)
                ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener)
                activity.T(ViewCompat.getRootWindowInsets(rootView))
                activity.E()?.t0(item)
                return true
            }
        }
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                return true
            }
            else -> {
                val activity = target as SalesIQActivity
                activity.a0 = false
                activity.C(null)
                val root = activity.T.a as CoordinatorLayout
                val toolbar = activity.T.h as MaterialToolbar
                activity.A(false, root, toolbar, activity.T.d as View)
                (activity.T.j as TabLayout).visibility = View.GONE
                (activity.T.f as MobilistenToggleFAB).visibility = View.GONE
                (activity.T.k as CustomViewPager).setPagingEnabled(false)
                activity.E()?.u0(item)
                if (!LiveChatUtil.isConversationEnabled()) {
                    (activity.T.f as MobilistenToggleFAB).y()
                }
                return true
            }
        }
    }
}

/*
 * Bundles many small deferred jobs into one Runnable. The constructor's type picks a branch in
 * run, and that branch casts target to the class it expects, so each type must be paired with a
 * target of that class or run throws a ClassCastException. Any type outside 0 to 10 falls to the
 * last branch, which expects a MobilistenDatabase. run keeps no state of its own and only acts on
 * target.
 */
package app.task

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import behavior.SettleTracker
import book.BookDialog
import book.BookPanel
import com.apps.project5.network.model.UserBookData
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.gson.Gson
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase
import com.zoho.livechat.android.utils.LiveChatUtil
import hosts.CallbackHost
import pager.PagerScreen
import panels.StatusPanel
import scope.ScopeContext
import sheets.ClosableSheet
import slider.SliderView
import util.CurrencyFormatter

class ActionRunnable(
    val type: Int,
    val target: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as CarouselLayoutManager).z0()
            1 -> {
                val dialog = target as BookDialog
                // The JSON from CurrencyFormatter.userBookJson is parsed fresh on each run. A
                // status of 300 takes priority: the dialog is dismissed and the bfbet check on
                // betView is skipped.
                val data = Gson().fromJson(CurrencyFormatter.userBookJson(), UserBookData::class.java)
                if (data.status == 300) {
                    dialog.dismissDialog(false, false, false)
                } else if (data.data.bfbet == null) dialog.binding.betView.visibility =
                    8
            }
            2 -> (target as BookPanel).refresh()
            3 -> {
                // A null bundle, or one without a chid string, still fires the listener, but with
                // a null chat.
                val bundle = target as Bundle?
                var chat: SalesIQChat? = null
                if (bundle != null) {
                    val chid: String? = bundle.getString("chid", null)
                    if (chid != null) {
                        chat = com.zoho.livechat.android.utils.LiveChatUtil.getChat(chid)
                    }
                }
                LiveChatUtil.triggerChatListener("CHATVIEW_OPEN", chat)
            }
            4 -> {
                val screen = target as PagerScreen
                val viewPager: ViewPager? = screen.viewPager
                val indicator = screen.pageIndicator
                // The pager and indicator move only when both exist, so they stay in step.
                // setCurrentItem is called without smooth scrolling.
                if (viewPager != null && indicator != null) {
                    viewPager.setCurrentItem(screen.currentPage, false)
                    indicator.select(screen.currentPage)
                }
            }
            5 -> (target as ClosableSheet).close()
            6 -> (target as StatusPanel).binding.statusView.visibility =
                8
            7 -> (target as ScopeContext).setActive(true)
            8 -> target as CallbackHost
            9 -> {
                val tracker = target as SettleTracker
                // The flag is cleared before anything else, so it is already false by the time
                // settleTo runs below.
                tracker.runnablePosted = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val sheetDialog = sideSheetBehavior.viewDragHelper
                // While the drag helper still reports motion, settling continues toward
                // targetState. Once motion stops, a behavior still in state 2 is set straight to
                // targetState.
                if (sheetDialog != null && sheetDialog.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(tracker.targetState)
                }
            }
            10 -> {
                val slider = target as SliderView
                // The active thumb index becomes -1, and invalidate redraws the slider so the
                // change shows.
                slider.setActiveThumbIndex(-1)
                slider.invalidate()
            }
            else -> (target as MobilistenDatabase).d()
        }
    }
}

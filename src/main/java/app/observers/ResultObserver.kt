/*
 * Routes asynchronous results to the screen that asked for them and tracks the outcome of a
 * permission request. The constructor's kind picks which concrete class target is cast to in
 * onChanged. Most kinds post the incoming value to a RunnableTask or UpdateTask through
 * runOnUiThread. Kind 2 instead updates a DashBe11 screen inline, choosing a branch by the runtime
 * type of the value and refreshing a TeenPattiBindingImpl. isLoggable and onPermissionResult also
 * cast the same target, to Logger and PermissionHandler, so each instance only serves the
 * callbacks that its target's type supports.
 */
package app.observers

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.article.LogLevel
import app.article.LogLevelFilter
import app.betting.adapters.LastResultsAdapter
import app.callbacks.DataCallback
import app.dash.DashBe11
import app.dash.pages.DashOle13
import app.dash.pages.DashPageFragment
import app.databinding.TeenPattiBindingImpl
import app.fantasy.FantasyTeenPatti20_Fragment_1
import app.fantasy.pages.FantasyTeenPatti20_Fragment
import app.feed.FeedFragment
import app.feed.pages.FeedPageFragment
import app.foreground.PermissionHandler
import app.foreground.PermissionState
import app.general.GeneralFragment
import app.general.pages.GeneralPageFragment
import app.general.pages.Live_TV_Fragment
import app.home.HomeFragment
import app.home.HomeListFragment
import app.listeners.BetListener
import app.livecasino.LiveCasino_Fragment
import app.livecasino.UpdateTask
import app.livecasino.pages.LiveCasino_Fragment_1
import app.livecasinoall.LiveCasinoAll_Fragment
import app.livecasinoall.pages.LiveCasinoAll_Fragment_1
import app.liveother.Live_Other_Fragment
import app.liveother.pages.Live_Other_Fragment_1
import app.liveother.pages.Live_Tennis_Fragment_1
import app.livesports.LiveSportsFragment
import app.livesports.Live_Football_Fragment
import app.livesports.Live_Kabaddi_Fragment
import app.livesports.pages.Live_Kabaddi_Fragment_1
import app.livetennis.Live_Tennis_Fragment
import app.logging.Logger
import app.messages.MessagesPageFragment
import app.results.ResultCallback
import app.tasks.RunnableTask
import app.ui.actions.StatementDetailDialog
import app.utils.UiUtils
import com.apps.project5.R
import com.apps.project5.network.model.AccountStatementDetailData
import com.apps.project5.network.model.ButtonListData
import com.apps.project5.network.model.CasinoBookData
import com.apps.project5.network.model.LastResultsData
import com.apps.project5.network.model.TeenPatti20Data
import java.util.ArrayList
import java.util.Collections

/**
 * One instance serves one target, and kind must agree with target's runtime type, because every
 * branch and method casts target unchecked. Example: kind 17 with a LiveCasino_Fragment target
 * posts UpdateTask(0, fragment, value), while kind 17 with any other target type throws
 * ClassCastException from onChanged.
 */
class ResultObserver(@JvmField val kind: Int, @JvmField val target: Any) : Observer<Any?>, ResultCallback, DataCallback, LogLevelFilter {

    // kind selects the type of target and how the update is delivered to it
    override fun onChanged(tag: Any?) {
        // Each cast to the target type sits outside its try block, so a kind/target mismatch
        // escapes onChanged instead of reaching the catch that hides the loading view.
        when (kind) {
            0 -> {
                val fragment = target as OverviewFragment
                // If posting fails, the catch hides progressView so the screen does not stay stuck
                // on its loader; the value itself is dropped.
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(RunnableTask(1, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }
            
            // Unlike the other kinds, this one touches views directly in onChanged without posting
            // through runOnUiThread, so it relies on being called on the main thread, as LiveData
            // does for its observers.
            2 -> {
                val fragment = target as DashBe11
                try {
                    // The button list arrives first; only a 200 status clears the progress view
                    // and appends the buttons, and any other status leaves both unchanged.
                    if (tag is ButtonListData) {
                        val rr = (tag as ButtonListData?)!!
                        if (rr.status == 200) {
                            fragment.progressView.visibility = View.GONE
                            fragment.buttonList.addAll(rr.data.t1)
                            // Game data and last results are requested only after a successful
                            // button list, so these two fetches always follow the buttons being
                            // added.
                            fragment.viewModel.fetchGameData(fragment.h0(), fragment.gameId)
                            fragment.viewModel.fetchLastResults(fragment.h0(), fragment.gameId)
                        }
                    } 
                    else if (tag is TeenPatti20Data) {
                        val rr = (tag as TeenPatti20Data?)!!
                        // The refresh is scheduled before the status check, so polling continues
                        // even when this response carries a non-200 status.
                        fragment.viewModel.scheduleRefresh(fragment.h0(), rr)
                        if (rr.status == 200) {
                            // An empty card string skips the overlay and card binding entirely,
                            // but the round info, remark, sub markets and game data below still
                            // update.
                            if (!rr.data.card.equals("", ignoreCase = true)) {
                                // Trailing empty pieces are dropped, so "3,," yields ["3"] and
                                // "1,5,7" yields ["1","5","7"]; a string of only commas yields an
                                // empty list, and cards[0] then throws into the catch below, which
                                // hides the progress view.
                                val cards = listOf(*rr.data.card.split(",").dropLastWhile { it.isEmpty() }.toTypedArray())
                                // When BetListener.forceShow is set, the overlay is always shown
                                // and overlayHidden is left as it was, so normal toggling resumes
                                // from that flag once forceShow clears.
                                if (!BetListener.forceShow) {
                                    // A first card of "1" hides the overlay and records that; any
                                    // other first card reshows it, but only when overlayHidden is
                                    // true, so repeated non-"1" updates do not touch visibility
                                    // again.
                                    if (!cards[0].equals("1", ignoreCase = true)) {
                                        if (fragment.overlayHidden) {
                                            fragment.binding.overlayView.visibility = View.VISIBLE
                                            fragment.overlayHidden = false
                                        }
                                    } else {
                                        fragment.binding.overlayView.visibility = View.GONE
                                        fragment.overlayHidden = true
                                    }
                                } else {
                                    fragment.binding.overlayView.visibility = View.VISIBLE
                                }
                                // The cards list is stored in the binding, then its dirty bit is
                                // set and a rebind requested so the layout picks up the new list.
                                val binding = fragment.binding as TeenPattiBindingImpl
                                binding.cards = cards
                                // Each binding field has its own dirty bit here: 256 for cards, 16
                                // for sub markets, 64 for game data and 2 for game name. The bit
                                // is ORed in while holding the binding's monitor, before notifyChange() and
                                // requestRebind() run.
                                synchronized(binding) { binding.dirtyFlags = binding.dirtyFlags or 256L }
                                binding.notifyChange()
                                binding.requestRebind()
                            }
                            
                            UiUtils.bindRound(fragment.h0(), rr, fragment.binding.leftInfoView, fragment.binding.rightInfoView)
                            
                            // An empty remark hides the whole remark row; a non-empty one shows
                            // it.
                            if (!rr.data.remark.equals("", ignoreCase = true)) {
                                fragment.binding.remarkLayout.visibility = View.VISIBLE
                                // The text is replaced only when the view is empty or the remark
                                // differs ignoring case, so an unchanged remark leaves the view's
                                // current text and selection alone on every poll.
                                if (TextUtils.isEmpty(fragment.binding.remarkText.text) || !rr.data.remark.equals(fragment.binding.remarkText.text.toString(), ignoreCase = true)) {
                                    fragment.binding.remarkText.setText(rr.data.remark)
                                    fragment.binding.remarkText.isSelected = true
                                }
                            } else {
                                fragment.binding.remarkLayout.visibility = View.GONE
                            }
                            
                            // Every sub market is stamped with the round's mid before sorting, and
                            // the copies go into a new list rather than reusing rr.data.sub for
                            // the binding.
                            val sublist = ArrayList<TeenPatti20Data.Data.Sub>()
                            for (card in rr.data.sub) {
                                card.marketId = rr.data.mid
                                sublist.add(card)
                            }
                            // SortComparator(1) sets the order the sub markets are shown in; the
                            // sort changes only the new list, not rr.data.sub.
                            Collections.sort(sublist, SortComparator(1))

                            // This is the same binding object cast again; sub markets and then
                            // game data each set their own dirty bit and request their own rebind.
                            val bindingSub = fragment.binding as TeenPattiBindingImpl
                            bindingSub.subMarkets = sublist
                            synchronized(bindingSub) { bindingSub.dirtyFlags = bindingSub.dirtyFlags or 16L }
                            bindingSub.notifyChange()
                            bindingSub.requestRebind()

                            val bindingRes = fragment.binding as TeenPattiBindingImpl
                            bindingRes.gameData = rr
                            synchronized(bindingRes) { bindingRes.dirtyFlags = bindingRes.dirtyFlags or 64L }
                            bindingRes.notifyChange()
                            bindingRes.requestRebind()
                        }
                    }
                    else if (tag is CasinoBookData) {
                        // Book data controls the book icon and fancy list: both show only for
                        // status 200 with non-null data, and every other case clears the list and
                        // hides the icon.
                        val bookData = (tag as CasinoBookData?)!!
                        if (bookData.status == 200) {
                            if (bookData.data != null) {
                                // The whole response is kept in the icon's tag so later code
                                // holding only the view can read it back.
                                fragment.binding.bookImage.tag = bookData
                                fragment.binding.bookImage.visibility = View.VISIBLE
                                fragment.binding.setFancyList(bookData.data.fancy)
                                // The badge text is the number of bets in the book, for example
                                // "4" when bookData.data.bet holds four entries, drawn in the
                                // event_color colour.
                                fragment.binding.bookImage.setImageBitmap(
                                    UiUtils.createCountBadge(
                                        fragment.x().getColor(R.color.event_color),
                                        fragment.g0(),
                                        bookData.data.bet.size.toString()
                                    )
                                )
                            } else {
                                fragment.binding.setFancyList(null)
                                fragment.binding.bookImage.visibility = View.GONE
                            }
                        } else {
                            fragment.binding.setFancyList(null)
                            fragment.binding.bookImage.visibility = View.GONE
                        }
                    }
                    else if (tag is LastResultsData) {
                        val results = (tag as LastResultsData?)!!
                        if (results.status == 200) {
                            // Each successful response gets one extra entry with id "-1", labelled
                            // from the all_matches string, appended after the server's results
                            // before the adapter is built.
                            results.data.res.add(LastResultsData.Data.Re("-1", fragment.h0().getString(R.string.all_matches)))
                            results.data.sGameId = fragment.gameId
                            // A new adapter replaces the old one on every successful response,
                            // sharing the view model so row actions can reach it.
                            val adapter = LastResultsAdapter(results.data.res, fragment.gameId, fragment.viewModel)
                            fragment.resultsRecycler.adapter = adapter

                            val binding = fragment.binding as TeenPattiBindingImpl
                            // The game name comes from res1.cname and is bound through its own
                            // dirty bit, like the other binding fields above.
                            binding.gameName = results.data.res1.cname
                            synchronized(binding) { binding.dirtyFlags = binding.dirtyFlags or 2L }
                            binding.notifyChange()
                            binding.requestRebind()
                        }
                    }
                    else if (tag is AccountStatementDetailData) {
                        // The progress view is hidden before the status check, so a failed
                        // statement lookup still clears the loader but shows no dialog.
                        fragment.progressView.visibility = View.GONE
                        val detailData = (tag as AccountStatementDetailData?)!!
                        if (detailData.status == 200) {
                            val betInfo = StatementDetailDialog(detailData)
                            // The dialog is shown under its own dialogTag.
                            betInfo.show(fragment.s(), betInfo.dialogTag)
                        }
                    }
                    else if (tag is Throwable) {
                        // A Throwable value only clears the loader; any other unmatched type does
                        // nothing.
                        fragment.progressView.visibility = View.GONE
                    }
                }
                catch (e: Exception) {
                    // Any exception thrown while handling a kind 2 value, such as a null field
                    // inside a 200 response, ends here and hides the progress view, leaving
                    // earlier view changes in place.
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }
            
            3 -> {
                val fragment = target as DashOle13
                // hideLoader runs before the try, so the loader is cleared even if posting the
                // task then fails.
                UiUtils.hideLoader()
                try {
                    fragment.g0().runOnUiThread(RunnableTask(2, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                val fragment = target as DashPageFragment
                UiUtils.hideLoader()
                try {
                    fragment.g0().runOnUiThread(RunnableTask(3, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            5 -> {
                val fragment = target as FantasyTeenPatti20_Fragment_1
                try {
                    // The remaining kinds post the value unchanged to a task on the UI thread; the
                    // first constructor argument of RunnableTask or UpdateTask is a separate
                    // numbering from kind, for example kind 5 uses RunnableTask(4).
                    fragment.g0().runOnUiThread(RunnableTask(4, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }
            
            6 -> {
                val fragment = target as FantasyTeenPatti20_Fragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(6, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            8 -> {
                val service = target as MessagesPageFragment
                try {
                    service.g0().runOnUiThread(RunnableTask(20, service, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val fragment = target as FeedFragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(22, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            10 -> {
                val fragment = target as FeedPageFragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(23, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                val fragment = target as GeneralFragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(25, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            12 -> {
                val fragment = target as GeneralPageFragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(26, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                val fragment = target as Live_TV_Fragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(27, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            15 -> {
                val fragment = target as HomeFragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(RunnableTask(28, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            16 -> {
                val fragment = target as HomeListFragment
                try {
                    fragment.g0().runOnUiThread(RunnableTask(29, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            // Kinds 17 to 27 and the fallback use UpdateTask rather than RunnableTask, with their
            // own numbering starting at 0.
            17 -> {
                val fragment = target as LiveCasino_Fragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(UpdateTask(0, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            18 -> {
                val fragment = target as LiveCasino_Fragment_1
                try {
                    fragment.g0().runOnUiThread(UpdateTask(1, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            19 -> {
                val fragment = target as LiveCasinoAll_Fragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(UpdateTask(2, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            20 -> {
                val fragment = target as LiveCasinoAll_Fragment_1
                try {
                    fragment.g0().runOnUiThread(UpdateTask(3, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            21 -> {
                val fragment = target as LiveSportsFragment
                try {
                    fragment.g0().runOnUiThread(UpdateTask(5, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

             22 -> {
                val fragment = target as Live_Football_Fragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(UpdateTask(6, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            23 -> {
                val fragment = target as Live_Kabaddi_Fragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(UpdateTask(7, fragment, tag))
                }
                catch (e: Exception) {
                    fragment.progressView.visibility = View.GONE
                    e.printStackTrace()
                }
            }

            24 -> {
                val fragment = target as Live_Kabaddi_Fragment_1
                try {
                    fragment.g0().runOnUiThread(UpdateTask(8, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            25 -> {
                // On failure this kind hides the RelativeLayout from the binding's loaderLayout,
                // as the fallback branch also does, rather than a progressView field.
                val fragment = target as Live_Other_Fragment
                try {
                    val activity = fragment.g0()
                    activity.runOnUiThread(UpdateTask(9, fragment, tag))
                }
                catch (e: Exception) {
                    (fragment.binding.loaderLayout.view as RelativeLayout).visibility = View.GONE
                    e.printStackTrace()
                }
            }

            26 -> {
                val fragment = target as Live_Other_Fragment_1
                try {
                    fragment.g0().runOnUiThread(UpdateTask(10, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            27 -> {
                val fragment = target as Live_Tennis_Fragment_1
                try {
                    fragment.g0().runOnUiThread(UpdateTask(11, fragment, tag))
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Every kind without its own branch, including 1, 7, 14 and any value above 27,
                // lands here and is treated as a Live_Tennis_Fragment target.
                val fragment = target as Live_Tennis_Fragment
                try {
                    fragment.g0().runOnUiThread(UpdateTask(12, fragment, tag))
                }
                catch (e: Exception) {
                    (fragment.binding.loaderLayout.view as RelativeLayout).visibility = View.GONE
                    e.printStackTrace()
                }
            }
        }
    }

    override fun isLoggable(priority: LogLevel, tag: String): Boolean {
        // A message passes when its priority's value is at least the logger's configured minimum;
        // with a minimum value of 3, priority value 2 is rejected and 3 or 4 accepted.
        return priority.value >= target.let { (it as Logger).config.minLevel.value }
    }

    override fun onPermissionResult(t: Any?) {
        // The result is expected to be a Boolean; a null or non-Boolean value makes the cast throw
        // before any state is updated.
        val permissionHandler = target as PermissionHandler
        val granted = t as Boolean
        val tagHolder = permissionHandler.tagHolder()
        // The completion is logged at VERBOSE only if the handler's validator accepts that level
        // for its tag, and logging happens before the state changes.
        if (tagHolder.validator.isLoggable(LogLevel.VERBOSE, tagHolder.tag)) {
            tagHolder.delegate.log(LogLevel.VERBOSE, tagHolder.tag, "[registerPermissionCallback] completed: " + granted, null)
        }

        // The outcome maps directly to GRANTED or DENIED, so every completed request leaves the
        // handler in one of those two states.
        if (granted) {
            permissionHandler.updateState(PermissionState.GRANTED)
        } else {
            permissionHandler.updateState(PermissionState.DENIED)
        }
    }
}

/*
 * Routes RecyclerView scroll callbacks to one of three behaviours chosen by kind, and casts owner
 * to the type that behaviour needs. Kind 0 recomputes a FastScrollbar's bar visibility and thumb
 * geometry on every scroll. Kind 1 copies a layout-manager position into the card adapter's owner
 * view when the scroll state changes to 0. Kind 2 starts loading more articles when the list nears
 * its end. Each branch casts owner without checking, so owner must match kind; any other kind does
 * nothing.
 */
package app.bridge2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.articles.ArticlesListFragment
import app.chat.widgets.CardElementAdapter

import app.coroutines.AppDispatchers
import app.scopes.IoScope

import kotlin.math.min

class ScrollDispatcher(val kind: Int, val owner: Any?) : ScrollListener() {

    /**
     * Only kind 1 reacts here, and only to state 0, where the value Z0() returns is stored as the
     * owner view's firstVisiblePosition.
     */
    override fun onScrollStateChanged(newState: Int) {
        if (kind != 1) return
        if (newState == 0) {
            val adapter = owner as CardElementAdapter
            val view = adapter.owner
            val position = (view.recyclerView.layoutManager as LinearLayoutManager).Z0()
            view.firstVisiblePosition = position
        }
    }

    override fun onScrolled(view: RecyclerView, deltaX: Int, deltaY: Int) {
        when (kind) {
            0 -> {
                val scrollHelper = owner as FastScrollbar
                val totalScrollableWidth = view.computeHorizontalScrollOffset()
                val totalScrollableHeight = view.computeVerticalScrollOffset()
                val scrollThreshold = scrollHelper.scrollbarMinimumRange
                val totalScrollRange = scrollHelper.recyclerView.computeVerticalScrollRange()
                val viewHeight = scrollHelper.recyclerViewHeight
                // A bar is needed only when the content is longer than the view and the view is at
                // least scrollbarMinimumRange long; for example, range 4000, height 1000 and
                // minimum 48 give true.
                scrollHelper.needVerticalScrollbar = totalScrollRange - viewHeight > 0 && viewHeight >= scrollThreshold
                val totalScrollRange2 = scrollHelper.recyclerView.computeHorizontalScrollRange()
                val viewWidth = scrollHelper.recyclerViewWidth
                scrollHelper.needHorizontalScrollbar = totalScrollRange2 - viewWidth > 0 && viewWidth >= scrollThreshold
                val isVerticalScrollable = scrollHelper.needVerticalScrollbar
                // With neither bar needed, the state is reset to 0. Otherwise states 0 and 1
                // become 1, and any other state is left untouched.
                if (!isVerticalScrollable && !scrollHelper.needHorizontalScrollbar) {
                    val scrollState = scrollHelper.state
                    if (scrollState != 0) {
                        scrollHelper.setState(0)
                    }
                } else {
                    if (isVerticalScrollable) {
                        val h = viewHeight.toFloat()
                        // The viewport midpoint is mapped onto the view. With height 1000, range
                        // 4000 and offset 1000, the centre is (500 + 1000) * 1000 / 4000 = 375 and
                        // the thumb height is min(1000, 1000000 / 4000) = 250.
                        scrollHelper.verticalThumbCenterY = ((h / 2.0f + totalScrollableHeight) * h / totalScrollRange.toFloat()).toInt()
                        scrollHelper.verticalThumbHeight = min(viewHeight, (viewHeight * viewHeight) / totalScrollRange)
                    }
                    if (scrollHelper.needHorizontalScrollbar) {
                        val w = viewWidth.toFloat()
                        scrollHelper.horizontalThumbCenterX = ((w / 2.0f + totalScrollableWidth) * w / totalScrollRange2.toFloat()).toInt()
                        scrollHelper.horizontalThumbWidth = min(viewWidth, (viewWidth * viewWidth) / totalScrollRange2)
                    }
                    val scrollState2 = scrollHelper.state
                    if (scrollState2 == 0 || scrollState2 == 1) {
                        scrollHelper.setState(1)
                    }
                }
            }
            2 -> {
                val fragment = owner as ArticlesListFragment
                val adapter = fragment.articlesRecyclerView
                val layoutManager = adapter.layoutManager
                val firstItem = (layoutManager as LinearLayoutManager).b1()
                // Paging is considered only while the fragment is ready, paging is not blocked and
                // the view model's G is false.
                if (fragment.isReady() &&
                    !fragment.pagingBlocked &&
                    !fragment.articlesViewModel().G) {
                    val resources = fragment.resourcesAdapter
                    val threshold = fragment.resourcesAdapter
                    // load the next page once the list nears its end
                    if (resources.hasMorePages && firstItem >= threshold.items.size - 10) {
                        val viewModel = fragment.articlesViewModel()
                        // G is checked again and set to true before the launch, so later scroll
                        // events see true and do not start a second load.
                        if (!viewModel.G) {
                            viewModel.G = true
                            AppDispatchers.launch(IoScope.instance, null, null,
                                com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.l_2(viewModel, false, null), 3)
                        }
                    }
                }
            }
        }
    }
}

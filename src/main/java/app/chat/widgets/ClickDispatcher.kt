/*
 * Routes a click to one of twelve actions picked by the integer type, casting the untyped target
 * and argument to the classes that action expects. The listener keeps no state of its own. Each
 * branch does one of three things: forwards the argument to a callback on an adapter, changes a
 * selection field on an adapter and redraws it, or pushes a chosen value into a view holder. Any
 * type not listed goes to the four-column amount branch. A mismatched type and payload pair
 * therefore fails with a cast exception when clicked, not when the listener is built.
 */
package app.chat.widgets

import android.app.Dialog
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText
import app.amountgrid.LLLSFourColumn
import app.amountpicker.ChartWidgetHolder
import app.bus.EventDispatcher
import app.events.MarketTypeChangedEvent
import app.report.adapter.AccountStatementDetailAdapter
import app.report.adapter.CurrentBetsAdapter
import app.report.adapter.CurrentBetsViewHolder
import app.tree.TreeViewAdapter
import app.ui.adapter.MarketListAdapter
import util.CurrencyFormatter
import chat.actions.ActionHandler
import chat.entities.CategoryItem
import chat.entities.DepartmentItem
import chat.tasks.ChatFragment
import com.apps.project5.network.model.AccountStatementDetailData
import com.apps.project5.network.model.CurrentBetsData
import com.apps.project5.network.model.DepositWithdrawButtonListData
import com.apps.project5.network.model.TreeViewData
import com.apps.project5.network.model.dcasino.Worli3MarketData
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.utils.LiveChatUtil

// type selects which click action runs on target and argument
class ClickDispatcher(
    val type: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    /**
     * The caller must pair type with matching classes; for example type 4 needs a
     * MarketListAdapter target and a Worli3MarketData.Data argument.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 reaches the fragment through the ActionHandler argument, so the handler
                // passed in must really be a ChatFragment; the message comes from the list holder.
                val holder = target as ListHolder
                val listener = argument as ActionHandler
                val messageListener = listener as ChatFragment
                messageListener.onMessageClicked(holder.message)
            }
            // Types 1 to 3 pass the tapped entity to an optional callback on the adapter; with no
            // callback set, the click does nothing.
            1 -> {
                val adapter = target as AdapterRegistry
                val category = argument as CategoryItem
                adapter.onCategoryClick?.invoke(category)
            }
            2 -> {
                val adapter = target as CarouselAdapter
                val department = argument as DepartmentItem
                adapter.onDepartmentClick?.invoke(department)
            }
            3 -> {
                val adapter = target as MyClickAdapter2
                val item = argument as SalesIQResource.Data
                adapter.onResourceClick?.invoke(item)
            }
            4 -> {
                val adapter = target as MarketListAdapter
                val item = argument as Worli3MarketData.Data
                // Tapping the market that is already selected does nothing: no redraw, no event,
                // no haptic feedback. A new market has its id stored, then every row is redrawn so
                // the old highlight clears. After that a MarketTypeChangedEvent carrying the
                // market's type is posted to the shared dispatcher.
                if (adapter.selectedMarketId != item.mid) {
                    adapter.selectedMarketId = item.mid
                    adapter.notifyDataSetChanged()
                    val dispatcher = EventDispatcher.getDefault()
                    val event = MarketTypeChangedEvent()
                    event.marketType = item.mtype
                    dispatcher.post(event)
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }
            5 -> {
                val adapter = target as TreeViewAdapter
                val treeData = argument as TreeViewData.Data.T1.Child
                // The selection comes from the child's stored iPosition, not from the clicked
                // view, and the full redraw repaints both the old and the new selected rows.
                adapter.selectedPosition = treeData.iPosition
                adapter.notifyDataSetChanged()
            }
            6 -> {
                LiveChatUtil.e(target as EditText, argument as Dialog, v)
            }
            // Type 7 and the else branch run the same two steps on different holder classes: apply
            // the button's buttonval, then refresh the amount shown.
            7 -> {
                val amountHolder = target as ChartWidgetHolder
                val value = argument as DepositWithdrawButtonListData.Data.T1
                amountHolder.applyButtonValue(value.buttonval)
                amountHolder.refreshAmount()
            }
            8 -> {
                val adapter = target as AccountStatementDetailAdapter
                val statementData = argument as AccountStatementDetailData.Data.T2
                // Toggles the open row: tapping the selected row again stores -1, which matches no
                // position. For example, with 3 selected, tapping 3 gives -1 and tapping 5 gives
                // 5.
                adapter.selectedPosition = if (adapter.selectedPosition == statementData.position) -1 else statementData.position
                adapter.notifyDataSetChanged()
            }
            9 -> {
                val adapter = target as CurrentBetsAdapter
                val betHolder = argument as CurrentBetsViewHolder
                val context = adapter.context
                val textView = betHolder.binding.valueText
                // Hands the formatter the adapter's context together with the value field and its
                // current text.
                CurrencyFormatter.handleTextClick(context, textView, textView.text.toString())
            }
            10 -> {
                val holder = target as CurrentBetsViewHolder
                val bet = argument as CurrentBetsData.Datum
                // Sets the box to the opposite of the bet's stored actionChecked flag, not of the
                // box's current state, so the result depends on that flag staying in step with the
                // checkbox.
                holder.binding.checkBox.setChecked(!bet.actionChecked)
            }
            else -> {
                val amountHolder = target as LLLSFourColumn
                val value = argument as DepositWithdrawButtonListData.Data.T1
                amountHolder.applyButtonValue(value.buttonval)
                amountHolder.refreshAmount()
            }
        }
    }
}

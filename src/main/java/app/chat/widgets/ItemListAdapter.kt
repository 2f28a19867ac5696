/*
 * Binds a list of chat items into tappable rows whose label and action value come from each
 * element. Rows are inflated through the host with a themed rounded background. Each tap hands the
 * host, the displayed text and the action value to a HolderTextClickListener in mode 1. Elements
 * that Gson parsed as maps supply id and text; anything else is shown through toString with an
 * empty action value.
 */
package app.chat.widgets

import android.view.ViewGroup
import android.widget.LinearLayout
import app.bridge2.BaseAdapter
import app.bridge2.BaseViewHolder
import app.dimens.DimensionUtils
import app.ext.NumberUtils
import app.ext.ThemeUtils
import colors.ColorUtils
import com.apps.project5.R
import com.google.gson.internal.LinkedTreeMap

class ItemListAdapter(
    val host: BaseMessageHolder,
    val items: List<Any?>?
) : BaseAdapter() {

    override fun getItemCount(): Int = NumberUtils.orZero(items?.size)

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val holder = viewHolder as RelativeMessageHolder
        val labelText = holder.labelText
        val cardContainer = holder.cardContainer
        val itemData = items?.get(position)

        val displayText: String
        val actionValue: String

        when (itemData) {
            is LinkedTreeMap<*, *> -> {
                // A missing key gives the text "null" through toString, not an empty string, so a
                // map without id or text still binds.
                val map = itemData as LinkedTreeMap<String, Any?>
                actionValue = map["id"].toString()
                displayText = map["text"].toString()
            }
            else -> {
                // A null element also lands here and is shown as "null".
                displayText = itemData.toString()
                actionValue = ""
            }
        }

        labelText.text = displayText
        cardContainer.setOnClickListener(HolderTextClickListener(host, displayText, actionValue, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = host.getInflater()
            .inflate(R.layout.chat_list_item, parent, false)
        val holder = RelativeMessageHolder(view)
        // The background is built once per created holder, from two theme colors, the card corner
        // radius and a 1.5 dp size, so recycled rows keep it.
        view.findViewById<LinearLayout>(R.id.linear_layout)
            .background = ColorUtils.roundedDrawable(
            ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_list_item_background, -1f),
            BaseMessageHolder.cardCornerRadius(),
            DimensionUtils.dpToPxExact(1.5f),
            ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_list_item_text, -1f)
        )
        // The views are cached on the holder so onBindViewHolder can read them without lookups;
        // binding relies on these fields being set.
        holder.cardContainer = view.findViewById(R.id.container_4)
        holder.labelText = view.findViewById(R.id.phrase_item)
        return holder
    }
}

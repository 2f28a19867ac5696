/*
 * Shows chat departments as rows with a name and a round status dot colored by whether the
 * department is online. Rows are inflated through the host with a themed rounded background. Each
 * row's content container hands the host and the tapped department to a HolderClickListener in
 * mode 1. Names go through LiveChatUtil.unescapeHtml first, falling back to the raw name when that
 * returns null.
 */
package app.chat.widgets

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import app.bridge2.BaseAdapter
import app.bridge2.BaseViewHolder
import app.dimens.DimensionUtils
import app.ext.NumberUtils
import app.ext.ThemeUtils
import colors.ColorUtils
import com.apps.project5.R
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.utils.LiveChatUtil

class SuggestionsAdapter(
    val host: BaseMessageHolder,
    val suggestions: List<Channel.Department>
) : BaseAdapter() {

    override fun getItemCount(): Int = NumberUtils.orZero(suggestions?.size)

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        val holder = viewHolder as LinearMessageHolder
        val titleText = holder.titleText
        val department = suggestions?.get(position)
        val displayName = LiveChatUtil.unescapeHtml(department?.name)
        if (displayName != null) {
            titleText.text = displayName
        } else {
            titleText.text = department?.name
        }
        // A new drawable on each bind keeps every row's dot color separate from other rows, even
        // as views are recycled.
        val statusDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // Anything but true, including a null department, counts as offline and takes the
            // siq_suggestion_text color.
            val isOnline = department?.isOnline == true
            setColor(if (isOnline) {
                ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_suggestion_background, -1f)
            } else {
                ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_suggestion_text, -1f)
            })
        }
        holder.bodyView.background = statusDrawable
        holder.contentContainer.setOnClickListener(HolderClickListener(host, department, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = host.getInflater()
            .inflate(R.layout.chat_suggestion_item, parent, false)
        val holder = LinearMessageHolder(view)
        // The border background, built from the card corner radius and a 1.5 dp size, is set once
        // when the holder is created, not on each bind.
        view.findViewById<LinearLayout>(R.id.chat_suggestion_root)
            .background = ColorUtils.roundedDrawable(
            ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_card_provider_background, -1f),
            BaseMessageHolder.cardCornerRadius(),
            DimensionUtils.dpToPxExact(1.5f),
            ThemeUtils.resolveColor(host.getThemedContext(), R.attr.siq_suggestion_title_text, -1f)
        )
        // These three views are cached on the holder for onBindViewHolder, which reads them
        // without lookups or null checks.
        holder.contentContainer = view.findViewById(R.id.content_container)
        holder.titleText = view.findViewById(R.id.title_text)
        holder.bodyView = view.findViewById(R.id.body_view)
        return holder
    }
}

/*
 * Shows a display card's elements as image rows inside the RecyclerView of a CardWidgetHolder.
 * onCreateViewHolder inflates each row and tints its backgrounds from theme attributes.
 * onBindViewHolder loads the element's image and then hands the owner's handler a task that
 * refreshes owner.firstVisiblePosition. A CardElementClickListener reports taps back through the
 * owner. The element list is read from the card once, in the constructor.
 */
package app.chat.widgets;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorUtils;
import images.ImageLoader;

import com.apps.project5.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.List;

public final class CardElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List elements;
    public final CardWidgetHolder owner;
    public final Message message;

    public CardElementAdapter(CardWidgetHolder owner, Message.Meta.DisplayCard displayCard, Message message) {
        this.owner = owner;
        elements = displayCard.getElements();
        this.message = message;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardImageViewHolder widgetHolder = (CardImageViewHolder) holder;
        final ImageView image = widgetHolder.image;

        try {
            // The element is looked up by widgetHolder.getAdapterPosition(), not by the position argument.
            Message.Meta.DisplayCard.Element element = (Message.Meta.DisplayCard.Element) elements.get(widgetHolder.getAdapterPosition());
            image.setVisibility(View.VISIBLE);
            // The image is made visible before this check, so an element with no image still shows
            // its ImageView; ImageLoader is only called for a non-null image.
            if (element.getImage() != null) {
                ImageLoader.load(image, element.getImage());
            }
            // The task casts the owner's layout manager to LinearLayoutManager before reading the
            // position, so it relies on the owner's RecyclerView using that type.
            owner.handler.k(() -> owner.firstVisiblePosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).Z0());
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }

        // This is set outside the try, so a row whose binding threw and was logged still gets its
        // click listener.
        image.setOnClickListener(new CardElementClickListener(this, widgetHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_card_element_item, parent, false);
        CardImageViewHolder holder = new CardImageViewHolder(itemView);
        LinearLayout lay = itemView.findViewById(R.id.lay);
        lay.setBackgroundColor(ColorUtils.getColor(lay.getContext(), R.attr.siq_card_provider_background));
        CardView layout = itemView.findViewById(R.id.layout_2);
        // SRC_ATOP tints only where the CardView's background drawable already paints, so the
        // drawable keeps its shape while taking the bubble colour.
        layout.getBackground().setColorFilter(ColorUtils.getColor(layout.getContext(), R.attr.siq_bubble_background), PorterDuff.Mode.SRC_ATOP);
        holder.image = itemView.findViewById(R.id.image);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // A null element list gives zero rows.
        return elements == null ? 0 : elements.size();
    }
}

/*
 * Adapter for an image-list card. It takes the card's element list at construction, creates one
 * row per element from chat_image_list_item, and binds each row's title and image by position.
 * Click handling is attached once per created row through ItemActionClickListener, which receives
 * the adapter and the row rather than a position.
 */
package app.chat.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import images.ImageLoader;

/** The rows of an image list card: each element's image and title; a tap picks the element. */
public final class MessageOptionsHolder extends BaseAdapter {
    public final CardWidgetHolder holder;
    public final Message message;
    final List<Message.Meta.DisplayCard.Element> elements;

    public MessageOptionsHolder(CardWidgetHolder holder, Message message) {
        this.holder = holder;
        this.message = message;
        elements = message.getMeta().getDisplayCard().getElements();
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = holder.getInflater().inflate(R.layout.chat_image_list_item, parent, false);
        ImageCardHolder row = new ImageCardHolder(view);
        row.container = view.findViewById(R.id.chat_item_container);
        row.image = view.findViewById(R.id.chat_item_image);
        row.title = view.findViewById(R.id.chat_item_title);
        row.container.setOnClickListener(new ItemActionClickListener(this, row));
        return row;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ImageCardHolder row = (ImageCardHolder) viewHolder;
        Message.Meta.DisplayCard.Element element = elements.get(position);
        row.title.setText(element.title);
        // ImageLoader fills the image from the element's image value on each bind, so a recycled
        // row shows the new element's picture.
        ImageLoader.load(row.image, element.getImage());
    }
}

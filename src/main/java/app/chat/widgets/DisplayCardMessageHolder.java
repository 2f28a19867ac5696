/*
 * Binds a display-card chat message, starting with the message text. When the meta carries a
 * display card, it then binds the description, article list, image and action rows, then the time
 * and the image click handler. Each optional part is shown or hidden on every bind because holders
 * are recycled between messages. Client actions whose names are not in ActionRegistry.names are
 * removed from the action list before an ActionAdapter is built over the rest. That adapter's
 * timer callback later refreshes through this holder's actionsAdapter field.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;
import images.ImageLoader;
import render.MessageRenderer;
import media.MediaUtils;
import articles.ArticleAdapter;
import handlers.ChatActionHandler;
import clientactions.ActionRegistry;

import java.util.List;

public final class DisplayCardMessageHolder extends BaseMessageViewHolder {
    public RecyclerView actionsList;
    public LinearLayoutManager actionsLayoutManager;
    public RecyclerView articlesList;
    public LinearLayoutManager articlesLayoutManager;
    /**
     * Replaced on each bind that has actions to show.
     */
    public ActionAdapter actionsAdapter;
    public ImageView cardImage;
    public TextView messageText;
    public LinearLayout actionsLayout;
    public LinearLayout articlesLayout;
    public TextView labelText;
    public TextView descriptionText;
    public ChatActionHandler actionHandler;
    public TextView timeText;

    public DisplayCardMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindMessage(SalesIQChat salesIQChat, Message message) {
        super.bindMessage(salesIQChat, message);
        MessageRenderer.renderText(this.messageText, message.getContent(), message, isOutgoing());
        if (message.getMeta() == null || message.getMeta().getDisplayCard() == null) {
            // Without a display card, the bind stops after the text. The description, articles,
            // image, actions, time and image listener keep what an earlier bind set.
            return;
        }
        String description = message.getMeta().getDisplayCard().getDescription();
        if (description != null) {
            descriptionText.setVisibility(View.VISIBLE);
            // HTML entities are unescaped before the formatter renders the description.
            String unescaped = LiveChatUtil.unescapeHtml(description);
            MessageRenderer.htmlFormatter.format(this.descriptionText, unescaped, message, true, false, true);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
        List<Object> articles = message.getMeta().getDisplayCard().getArticles();
        if (articles != null && articles.size() > 0) {
            articlesLayout.setVisibility(View.VISIBLE);
            // isHideLabel is compared with Boolean.TRUE, so a null flag shows the label.
            if (Boolean.TRUE.equals(message.getMeta().getDisplayCard().isHideLabel())) {
                labelText.setVisibility(View.GONE);
            } else {
                labelText.setVisibility(View.VISIBLE);
            }
            articlesList.setLayoutManager(this.articlesLayoutManager);
            articlesList.setAdapter(new ArticleAdapter(this, articles));
        } else {
            articlesLayout.setVisibility(View.GONE);
        }
        // Visibility comes from MediaUtils.getDisplayCardImage, while the loader is given the
        // card's image value with a 10.0f argument.
        if (MediaUtils.getDisplayCardImage(message) != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoader.load(cardImage, message.getMeta().getDisplayCard().getImage(), 10.0f);
        } else {
            cardImage.setVisibility(View.GONE);
        }
        if (message.getMeta().getDisplayCard().getActions() != null) {
            List<Message.Meta.DisplayCard.Action> actions = message.getMeta().getDisplayCard().getActions();
            // Client actions that are not registered are not shown
            for (int size = actions.size() - 1; size >= 0; size--) {
                Message.Meta.DisplayCard.Action action = actions.get(size);
                if (action != null && "client_action".equalsIgnoreCase(LiveChatUtil.getString(action.getType()))) {
                    String clientActionName = LiveChatUtil.getString(action.getClientActionName());
                    if (!ActionRegistry.names.contains(clientActionName)) {
                        actions.remove(size);
                    }
                }
            }
            // If every action was filtered out, the actions area is hidden; an example is a card
            // whose only action is an unregistered client action.
            if (actions.size() > 0) {
                actionsLayout.setVisibility(View.VISIBLE);
                actionsList.setLayoutManager(this.actionsLayoutManager);
                this.actionsAdapter = new ActionAdapter(this, actions, message);
                actionsList.setAdapter(this.actionsAdapter);
            } else {
                actionsLayout.setVisibility(View.GONE);
            }
        } else {
            actionsLayout.setVisibility(View.GONE);
        }
        timeText.setText(message.getFormattedClientTime());
        // The image click listener is set even when the image is hidden.
        cardImage.setOnClickListener(new ClickDispatcher(21, this, message));
    }
}

/*
 * Binds a rich display-card message into its views: either a card image or, for Video cards with
 * no image, a link preview with thumbnail, provider name, title and favicon, plus a list of action
 * buttons. The constructor finds and tints each view once. bind first hides every optional view,
 * then shows only those that the message's display-card meta supports. Action rows come from a
 * MessageActionAdapter built on each bind, after unsupported client actions are removed. cardUrl
 * and linkInfo are written only on the video path and otherwise keep what an earlier bind stored.
 */
package app.chat.widgets;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import chat.actions.ActionClickListener;
import handlers.ChatActionHandler;
import images.ImageLoader;
import media.MediaUtils;
import clientactions.ActionRegistry;
import render.MessageRenderer;
import colors.ColorUtils;
import chat.tasks.ChatFragment;
import appearance.ThemeManager;

/**
 * Display card message holder (Rich card with image/video, title, actions, provider link).
 */
public final class DisplayCardHolder extends BaseMessageViewHolder {

    /**
     * Shows the card image, or the link thumbnail for video cards; its click listener is replaced
     * on every bind.
     */
    public final ImageView cardImage;

    public final LinearLayout actionsContainer;

    public final LinearLayout providerContainer;
    public final LinearLayout providerLinkContainer;
    public final TextView providerNameText;
    public final RecyclerView actionsList;

    public final RelativeLayout videoContainer;
    public final RelativeLayout titleContainer;
    public final TextView titleText;
    /**
     * Created once in the constructor and attached again to actionsList on each bind that has
     * actions.
     */
    public final LinearLayoutManager actionsLayoutManager;

    /**
     * Rebuilt on each bind that has actions; a bind without actions leaves the previous adapter in
     * place.
     */
    public MessageActionAdapter actionAdapter;
    /**
     * Link preview of the last video card bound; bind reads it only just after setting it.
     */
    public Message.Meta.DisplayCard.LinkInfo linkInfo;

    public final ImageView favIconView;
    public final ChatActionHandler actionHandler;
    /**
     * URL of the video card; when the link info has no provider name, its host is used instead.
     */
    public String cardUrl = null;
    /**
     * Display-card type of the current message; bind resets it to null first, so a card without a
     * type never inherits the previous one.
     */
    public Message.f cardType = null;

    /**
     * Views are looked up in rootLayout, but after super runs, the inherited rootLayout field is
     * set to chatPanelLayout.
     */
    public DisplayCardHolder(ConstraintLayout rootLayout, ConstraintLayout chatPanelLayout, ChatFragment handler) {
        super(rootLayout, handler);
        this.rootLayout = chatPanelLayout;
        this.actionHandler = handler;

        // Colors are resolved from theme attributes against each view's context, so the card
        // follows the current theme.
        CardView cardView = rootLayout.findViewById(R.id.displayCardContainer);
        cardView.setCardBackgroundColor(ColorUtils.resolveColor(cardView.getContext(), R.attr.siq_card_background));

        cardImage = rootLayout.findViewById(R.id.cardImage);

        actionsContainer = rootLayout.findViewById(R.id.actionsContainer);
        // SRC_ATOP keeps the drawable's shape and replaces its color; the layout must give both
        // the container and the list a background, or getBackground() returns null here.
        actionsContainer.getBackground().setColorFilter(ColorUtils.resolveColor(actionsContainer.getContext(), R.attr.siq_card_action_background), PorterDuff.Mode.SRC_ATOP);
        actionsList = rootLayout.findViewById(R.id.actionsList);
        actionsList.getBackground().setColorFilter(ColorUtils.resolveColor(actionsList.getContext(), R.attr.siq_card_action_background), PorterDuff.Mode.SRC_ATOP);
        actionsLayoutManager = new LinearLayoutManager(actionsList.getContext());

        videoContainer = rootLayout.findViewById(R.id.videoContainer);

        providerContainer = rootLayout.findViewById(R.id.providerContainer);
        providerContainer.setBackgroundColor(ColorUtils.resolveColor(providerContainer.getContext(), R.attr.siq_card_provider_background));
        providerLinkContainer = rootLayout.findViewById(R.id.providerLinkContainer);
        providerNameText = rootLayout.findViewById(R.id.providerNameText);
        providerNameText.setTypeface(ThemeManager.getTheme().typeface);
        providerNameText.setTextColor(ColorUtils.resolveColor(providerNameText.getContext(), R.attr.siq_card_provider_text));

        titleContainer = rootLayout.findViewById(R.id.titleContainer);
        titleText = rootLayout.findViewById(R.id.titleText);
        titleText.setTypeface(ThemeManager.getTheme().typeface, android.graphics.Typeface.BOLD);
        titleText.setTextColor(ColorUtils.resolveColor(titleText.getContext(), R.attr.siq_card_title_text));

        favIconView = rootLayout.findViewById(R.id.faviconImage);
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);

        // Hide the image and the optional video and link-preview views by default
        cardImage.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
        titleContainer.setVisibility(View.GONE);
        favIconView.setVisibility(View.GONE);
        providerContainer.setVisibility(View.GONE);

        MessageRenderer.renderCardContent(getContentView(), message.getContent(), message, true);
        cardType = null;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getType() != null) {
            cardType = message.getMeta().getDisplayCard().getType();
        }
        
        // Handle card image / video thumbnail
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null) {
            // A non-null image URL wins over video: on this path the video container and the
            // provider, title and favicon views stay hidden, even for a Video card.
            String imageUrl = MediaUtils.getDisplayCardImageUrl(message);
            if (imageUrl != null) {
                cardImage.setVisibility(View.VISIBLE);
                // Fit shows the whole image, and Fill crops it to cover the view; a null or other
                // position keeps whatever scale type the view last had, which on a reused view may
                // come from an earlier message.
                Message.Meta.DisplayCard.a_2 position = message.getMeta().getDisplayCard().getImagePosition();
                if (position != null) {
                    if (position == Message.Meta.DisplayCard.a_2.Fit) {
                        cardImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else if (position == Message.Meta.DisplayCard.a_2.Fill) {
                        cardImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
                // Loads getImage() rather than imageUrl; the URL check only decides visibility.
                ImageLoader.load(cardImage, message.getMeta().getDisplayCard().getImage());
            } else {
                // With no image URL, only Video cards show anything; other types leave the image
                // hidden.
                if (cardType == Message.f.Video) {
                    cardImage.setVisibility(View.VISIBLE);
                    videoContainer.setVisibility(View.VISIBLE);
                    cardUrl = message.getMeta().getDisplayCard().getUrl();
                    linkInfo = message.getMeta().getDisplayCard().getLinkInfo();
                    if (linkInfo != null) {
                        String previewImage = linkInfo.getThumbnailUrl();
                        // A missing or empty thumbnail leaves the image view visible without
                        // loading anything into it.
                        if (previewImage != null && previewImage.length() > 0) {
                            ImageLoader.load(cardImage, previewImage);
                        }
                        String providerName = linkInfo.getProviderName();
                        if (providerName == null || providerName.isEmpty()) {
                            // With no provider name, the host part of cardUrl is used; a malformed
                            // URL leaves the name empty, and then the provider row stays hidden.
                            try {
                                URL url = new URL(cardUrl);
                                providerName = url.getHost();
                            } catch (MalformedURLException ignored) {
                            }
                        }
                        String providerLink = linkInfo.getProviderUrl();
                        if (providerName != null && !providerName.isEmpty()) {
                            providerContainer.setVisibility(View.VISIBLE);
                            providerNameText.setText(providerName);
                            if (providerLink != null && providerLink.length() > 0) {
                                // With no provider link, the listener is cleared so the row does
                                // not keep a link from an earlier card.
                                providerLinkContainer.setOnClickListener(new ActionClickListener(24, providerLink));
                            } else {
                                providerLinkContainer.setOnClickListener(null);
                            }
                        }

                        if (linkInfo.getTitle() != null && !linkInfo.getTitle().isEmpty()) {
                            // The title goes through LiveChatUtil.getString and is shown only if
                            // the result is non-empty.
                            String title = LiveChatUtil.getString(linkInfo.getTitle());
                            if (title.length() > 0) {
                                titleContainer.setVisibility(View.VISIBLE);
                                titleText.setText(title);
                            }
                        }
                        if (linkInfo.getFavIconLink() != null && !linkInfo.getFavIconLink().isEmpty()) {
                            String favIconUrl = linkInfo.getFavIconLink();
                            if (favIconUrl.length() > 0) {
                                favIconView.setVisibility(View.VISIBLE);
                                ImageLoader.load(favIconView, favIconUrl);
                            }
                        }
                    }
                }
            }
        } else {
            cardImage.setVisibility(View.GONE);
        }

        // Handle actions
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getActions() != null) {
            List<Message.Meta.DisplayCard.Action> actions = message.getMeta().getDisplayCard().getActions();

            // Drop client actions whose name is not in the supported set
            for (int i = actions.size() - 1; i >= 0; i--) {
                Message.Meta.DisplayCard.Action action = actions.get(i);

                if (action != null) {
                    if ("client_action".equalsIgnoreCase(action.getType())) {
                        if (!ActionRegistry.supportedActionNames.contains(action.getClientActionName())) {
                            actions.remove(i);
                        }
                    }
                }
            }
            // A list emptied by the filter hides the container, just as a missing list does.
            if (actions.size() > 0) {
                actionsContainer.setVisibility(View.VISIBLE);
                actionsList.setLayoutManager(actionsLayoutManager);
                // The adapter gets this holder, the filtered list and the message.
                actionAdapter = new MessageActionAdapter(this, actions, message);
                actionsList.setAdapter(actionAdapter);
            } else {
                actionsContainer.setVisibility(View.GONE);
            }
        } else {
            actionsContainer.setVisibility(View.GONE);
        }

        // Set on every bind, even when the image is hidden, so the listener always carries the
        // current message.
        cardImage.setOnClickListener(new MediaClickListener(this, message));
    }
}

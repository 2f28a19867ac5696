/*
 * Shows a chat message as a card with an optional rounded thumbnail and, for chats in certain
 * states, a row of tappable phrase chips. The constructor finds the views once and gives the card
 * a rounded bubble background. bind runs for each message: it lets the base class bind first, then
 * renders the text, sizes the card around the thumbnail and rebuilds the phrase chips from the
 * display card. Because a holder is reused across messages, bind resets visibility and removes old
 * chips before adding new ones.
 */
package app.chat.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.project5.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.List;

import app.ui.click.ClickDispatcher;
import images.ImageLoader;
import media.MediaUtils;
import render.MessageRenderer;
import chat.views.ViewVisibilityUtils;
import app.dimens.DimensionUtils;
import attributes.ThemeAttributes;
import colors.ColorUtils;
import appearance.ThemeManager;
import chat.tasks.ChatFragment;
import handlers.InputActionHandler;
import handlers.ChatActionHandler;

public final class PhraseCardViewHolder extends BaseMessageViewHolder implements View.OnClickListener {
	public final ChatActionHandler cardActionHandler;
	public final InputActionHandler actionHandler;
	public final ImageView thumbnailView;
	public final ConstraintLayout mediaContainer;
	public final ConstraintLayout cardLayout;
	public final FlexboxLayout phrasesLayout;

	public PhraseCardViewHolder(ConstraintLayout itemView, ConstraintLayout baseItemView, ChatFragment actionInputCallback, ChatFragment actionCallback) {
		super(itemView);
		this.parentLayout = baseItemView;
		// The same ChatFragment passed as actionInputCallback serves as both the base class's
		// messageListener and this class's actionHandler.
		this.messageListener = actionInputCallback;
		this.actionHandler = actionInputCallback;
		this.cardActionHandler = actionCallback;
		this.thumbnailView = itemView.findViewById(R.id.image);
		this.mediaContainer = itemView.findViewById(R.id.media_container);
		this.cardLayout = itemView.findViewById(R.id.card_layout);
		// Gives the card a rounded 12dp bubble background, coloured from the siq_bubble_background
		// theme attribute.
		ViewVisibilityUtils.applyBackground(this.cardLayout, null, DimensionUtils.toPixels(12), ThemeAttributes.resolveColor(this.getHolderContext(), R.attr.siq_bubble_background));
		this.phrasesLayout = itemView.findViewById(R.id.phrases_layout);
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public final void bind(SalesIQChat chat, Message message) {
		super.bind(chat, message);
		MessageRenderer.renderText(this.getMessageTextView(), message.getContent(), message, this.isOperatorMessage());
		ViewGroup.LayoutParams mediaParam = this.mediaContainer.getLayoutParams();
		ViewGroup.LayoutParams cardParam = this.cardLayout.getLayoutParams();
		// A thumbnail is shown only when the meta, its display card and an image URL are all
		// present.
		if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && MediaUtils.getImageUrl(message) != null) {
			this.thumbnailView.setVisibility(View.VISIBLE);
			// With a thumbnail, MATCH_PARENT stretches media and card to full width; without one,
			// WRAP_CONTENT shrinks them to fit the text.
			mediaParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
			cardParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
			String thumbnailUrl = MediaUtils.getImageUrl(message);
			ImageLoader.loadRoundedImage(this.thumbnailView, thumbnailUrl, 10.0F);
		} else {
			// Without a thumbnail, both containers wrap their content, so a short message gives a
			// narrow card.
			mediaParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			cardParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			this.thumbnailView.setVisibility(View.GONE);
		}

		// The widths changed above take effect only once the params are set back on the views.
		this.mediaContainer.setLayoutParams(mediaParam);
		this.cardLayout.setLayoutParams(cardParam);
		// The listener is replaced on every bind, so it always holds the current message and not
		// one from an earlier bind.
		this.thumbnailView.setOnClickListener(new MessageClickListener(this, message));
		// Hidden first, so a recycled holder shows no phrases unless this message qualifies below.
		this.phrasesLayout.setVisibility(View.GONE);
		// Phrases are built only for chats whose status is 2, 5 or 6, and only when a display card
		// is present.
		if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
			// Removes chips left over from the message this holder showed before.
			this.phrasesLayout.removeAllViews();
			List<Message.Meta.DisplayCard.Phrase> phrases = message.getMeta().getDisplayCard().getPhrases();
			// An empty or null list keeps the layout hidden. If every phrase has empty text, the
			// layout becomes visible but holds no chips.
			if (phrases != null && phrases.size() > 0) {
				this.phrasesLayout.setVisibility(View.VISIBLE);

				for (int i = 0; i < phrases.size(); ++i) {
					Message.Meta.DisplayCard.Phrase phrase = phrases.get(i);
					if (phrase.getText() != null && !phrase.getText().isEmpty()) {
						String phraseText = phrase.getText();
						// Inflated with no parent, so the layout params are set on the inner
						// linear layout by hand, and the root is added to the flexbox without
						// explicit params.
						View rootView = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.chat_list_item, null);
						FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						LinearLayout linearLayout = rootView.findViewById(R.id.linear_layout);
						linearLayout.setLayoutParams(layoutParams);
						// Rounded background built from the list item background and text colours,
						// with 20dp and 1.5dp sizes passed along.
						linearLayout.setBackground(ColorUtils.createRoundedBackground(ColorUtils.getAttrColor(linearLayout.getContext(), R.attr.siq_list_item_background), ThemeManager.dpToPx(20.0F), ThemeManager.dpToPx(1.5F), ColorUtils.getAttrColor(linearLayout.getContext(), R.attr.siq_list_item_text)));
						RelativeLayout container = rootView.findViewById(R.id.container_4);
						TextView phraseItem = rootView.findViewById(R.id.phrase_item);
						phraseItem.setTypeface(ThemeManager.getInstance().regularFont);
						phraseItem.setText(phraseText);
						// Each chip's tap goes to a ClickDispatcher that holds this holder and the
						// phrase text.
						container.setOnClickListener(new ClickDispatcher(28, this, phraseText));
						this.phrasesLayout.addView(rootView);
					}
				}
			}
		}

	}
}

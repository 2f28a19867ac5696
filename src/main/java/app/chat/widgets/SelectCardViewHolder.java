/*
 * Shows a chat message card with an optional image or video thumbnail. On the last message of a
 * chat in certain states, it also shows option chips from the message's input card. bind clears
 * the previous selection, renders text and media, and builds one chip per option through
 * createOptionView. For multi-select cards it also shows a submit button whose alpha starts from
 * the minimum. Each chip's OptionChipClickListener edits selectedItems or selectedItemMaps and
 * updates that alpha; onClick on the submit layout then reads the same state and sends the joined
 * labels and a serialized payload to the chat fragment.
 */
package app.chat.widgets;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.project5.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Hashtable;

import app.ui.click.ClickDispatcher;
import images.ImageLoader;
import media.MediaUtils;
import render.MessageRenderer;
import appearance.ThemeManager;
import colors.ColorUtils;
import serialization.ListSerializer;
import chat.tasks.ChatFragment;
import handlers.InputActionHandler;
import handlers.ChatActionHandler;

public final class SelectCardViewHolder extends BaseMessageViewHolder implements View.OnClickListener {
	public final Message.f cardType;
	public final InputActionHandler actionHandler;
	public final ChatActionHandler actionCallback;
	public final LinearLayout submitButtonLayout;
	public final TextView submitButton;
	public final FlexboxLayout optionsLayout;
	public final ImageView thumbnailView;
	public final ConstraintLayout mediaContainer;
	public final RelativeLayout mediaLayout;
	public final ImageView playIcon;
	public final TextView footerText;
	/**
	 * Labels of the selected chips whose option has no id.
	 */
	public final ArrayList<String> selectedItems = new ArrayList();
	/**
	 * Selected keyed options, each a map with id and text keys.
	 */
	public final ArrayList<Hashtable<String, String>> selectedItemMaps;
	/**
	 * Set by bind when any option is a JSON object; it tells onClick to submit selectedItemMaps
	 * instead of selectedItems.
	 */
	public boolean hasKeyedOptions;
	/**
	 * Starts at 1 and is replaced in bind by the input card's minimum; here it is only passed to
	 * the minimum-selection toast.
	 */
	public int minimumSelection;

	public SelectCardViewHolder(ConstraintLayout itemView, ConstraintLayout baseItemView, ChatFragment actionInputCallback, Message.f cardType, ChatFragment actionCallback) {
		super(itemView);
		this.selectedItemMaps = new ArrayList();
		this.hasKeyedOptions = false;
		this.minimumSelection = 1;
		this.parentLayout = baseItemView;
		this.messageListener = actionInputCallback;
		this.actionHandler = actionInputCallback;
		this.cardType = cardType;
		this.actionCallback = actionCallback;
		this.thumbnailView = itemView.findViewById(R.id.image);
		this.optionsLayout = itemView.findViewById(R.id.options_layout);
		this.mediaContainer = itemView.findViewById(R.id.media_container_2);
		this.mediaLayout = itemView.findViewById(R.id.media_layout);
		this.playIcon = itemView.findViewById(R.id.play_icon);
		this.submitButtonLayout = itemView.findViewById(R.id.submit_button_layout);
		// SRC_ATOP tints the existing background drawable with the card action colour and keeps
		// its shape.
		this.submitButtonLayout.getBackground().setColorFilter(ColorUtils.getAttrColor(this.submitButtonLayout.getContext(), R.attr.siq_card_action_background), PorterDuff.Mode.SRC_ATOP);
		// The holder is its own click listener; onClick ignores every view except this layout.
		this.submitButtonLayout.setOnClickListener(this);
		this.submitButton = itemView.findViewById(R.id.submit_button);
		this.submitButton.setTypeface(ThemeManager.getInstance().mediumFont);
		this.footerText = itemView.findViewById(R.id.footer_text);
		this.footerText.setTypeface(ThemeManager.getInstance().regularFont);
	}

	/**
	 * Builds one chip from four nested views: an outer RelativeLayout, a CardView for the rounded
	 * corners, an inner LinearLayout that carries the colour and the click, and the label. The min
	 * and max values are passed only to the chip's listener.
	 */
	public final RelativeLayout createOptionView(int min, int max, String label, String optionId) {
		RelativeLayout optionContainer = new RelativeLayout(this.optionsLayout.getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		optionContainer.setLayoutParams(params);
		CardView cardView = new CardView(this.optionsLayout.getContext(), null);
		RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		cardView.setLayoutParams(cardParams);
		cardView.setRadius(getCornerRadius());
		cardView.setCardElevation(0.0F);
		// Transparent, so that only the inner container's colour shows inside the rounded card.
		cardView.setCardBackgroundColor(Color.TRANSPARENT);
		LinearLayout container = new LinearLayout(this.optionsLayout.getContext());
		FrameLayout.LayoutParams containerParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(containerParam);
		LiveChatUtil.applySelectableItemBackground(container);
		// Keeps chips at least 42dp wide even for very short labels.
		container.setMinimumWidth(ThemeManager.dpToPx(42.0F));
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		// Single and multi selection use different colour attributes. The multi-select ones are
		// the unselected colours that OptionChipClickListener restores on deselect.
		if (this.cardType == Message.f.WidgetSingleSelection) {
			container.setBackgroundColor(ColorUtils.getAttrColor(container.getContext(), R.attr.siq_select_background));
		} else {
			container.setBackgroundColor(ColorUtils.getAttrColor(container.getContext(), R.attr.siq_option_background));
		}

		container.setClickable(true);
		TextView labelView = new TextView(this.optionsLayout.getContext());
		labelView.setTypeface(ThemeManager.getInstance().regularFont);
		LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		labelParams.setMargins(getHorizontalMargin(), getVerticalMargin(), getHorizontalMargin(), getVerticalMargin());
		labelView.setLayoutParams(labelParams);
		// In sp, so the label follows the user's font scale.
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		if (this.cardType == Message.f.WidgetSingleSelection) {
			labelView.setTextColor(ColorUtils.getAttrColor(labelView.getContext(), R.attr.siq_select_label_text));
		} else {
			labelView.setTextColor(ColorUtils.getAttrColor(labelView.getContext(), R.attr.siq_option_text));
		}

		labelView.setText(label);
		labelView.setTypeface(ThemeManager.getInstance().regularFont);
		// The chip's value is its label. optionId is null for plain string options, which sends
		// the listener down its unkeyed branch.
		container.setOnClickListener(new OptionChipClickListener(this, label, optionId, container, labelView, max, cardView, min));
		container.addView(labelView);
		cardView.addView(container);
		optionContainer.addView(cardView);
		return optionContainer;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == this.submitButtonLayout.getId()) {
			// Alpha 1.0 is the enabled state set by bind and OptionChipClickListener. Any other value
			// means the minimum is not met, and a toast is shown instead.
			if (this.submitButton.getAlpha() == 1.0F) {
				// Keyed selections send their texts joined for display and their maps serialized
				// as the payload; for example, picking Red (id 1) and Blue (id 2) shows "Red,
				// Blue".
				if (this.hasKeyedOptions) {
					// An empty selection or a missing handler sends nothing, even when the button
					// is enabled.
					if (!this.selectedItemMaps.isEmpty() && this.actionHandler != null) {
						ArrayList<String> labels = new ArrayList();

						for (int i = 0; i < this.selectedItemMaps.size(); ++i) {
							labels.add(this.selectedItemMaps.get(i).get("text"));
						}

						String selectedTexts = TextUtils.join(", ", labels);
						Message.f type = Message.f.WidgetMultiSelect;
						String payload = ListSerializer.serialize(this.selectedItemMaps);
						ChatFragment fragment = (ChatFragment) this.actionHandler;
						fragment.sendSelection(selectedTexts, type, payload, null);
					}
				} else if (!this.selectedItems.isEmpty() && this.actionHandler != null) {
					String selectedTexts = TextUtils.join(", ", this.selectedItems);
					Message.f type = Message.f.WidgetMultiSelect;
					String payload = ListSerializer.serialize(this.selectedItems);
					ChatFragment fragment = (ChatFragment) this.actionHandler;
					fragment.sendSelection(selectedTexts, type, payload, null);
				}
			} else {
				this.showMinimumSelectionToast(this.minimumSelection);
			}
		}

	}

	@Override
	public final void bind(SalesIQChat chat, Message message) {
		super.bind(chat, message);
		// Selection state is cleared on every bind, so chips chosen for an earlier message never
		// carry into this one.
		this.selectedItems.clear();
		this.selectedItemMaps.clear();
		this.hasKeyedOptions = false;
		MessageRenderer.renderCardText(this.getMessageTextView(), message.getContent(), message, this.isOperatorMessage(), !message.isLastMessage());
		this.mediaContainer.setVisibility(View.GONE);
		// True only when neither an image nor any options are shown
		boolean isTextOnly = false;
		boolean hasNoImage;
		// Media is shown when there is either an image URL or a link thumbnail URL.
		if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && (MediaUtils.getImageUrl(message) != null || message.getMeta().getDisplayCard().getLinkInfo() != null && message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl() != null)) {
			String thumbnailUrl = MediaUtils.getImageUrl(message);
			// Video cards take their thumbnail from the link info, show the play icon and send
			// taps on the media layout to a ClickDispatcher.
			if (message.getMeta().getDisplayCard().getType() == Message.f.WidgetVideo) {
				if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getLinkInfo() != null) {
					thumbnailUrl = LiveChatUtil.getString(message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl());
				}

				this.mediaContainer.setVisibility(View.VISIBLE);
				this.playIcon.setImageResource(R.drawable.ic_play);
				this.playIcon.setPadding(0, 0, 0, 0);
				ClickDispatcher dispatcher = new ClickDispatcher(29, this, message);
				this.mediaLayout.setOnClickListener(dispatcher);
			}

			this.thumbnailView.setVisibility(View.VISIBLE);
			ImageLoader.loadRoundedImage(this.thumbnailView, thumbnailUrl, 10.0F);
			hasNoImage = false;
		} else {
			this.thumbnailView.setVisibility(View.GONE);
			hasNoImage = true;
		}

		// The listener is replaced on every bind, so it always holds the current message.
		this.thumbnailView.setOnClickListener(new ThumbnailClickListener(this, message));
		// The options, submit button and padding are reset so that a recycled holder starts empty.
		this.optionsLayout.setVisibility(View.GONE);
		this.submitButtonLayout.setVisibility(View.GONE);
		this.optionsLayout.setPadding(0, 0, 0, 0);
		// Options appear only on the last message of a chat whose status is 2, 5 or 6, and only
		// when an input card is present.
		if (message.getMeta() != null && message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta().getInputCard() != null) {
			this.minimumSelection = message.getMeta().getInputCard().getMinimumSelection();
			this.optionsLayout.removeAllViews();
			JsonArray options = null;
			if (message.getMeta().getInputCard().getOptions() != null) {
				options = message.getMeta().getInputCard().getOptions().getAsJsonArray();
			}

			// An empty or missing options array makes the card text-only when it also has no
			// image.
			if (options != null && !options.isEmpty()) {
				this.optionsLayout.setPadding(0, 0, 0, getOptionsBottomPadding());
				this.optionsLayout.setVisibility(View.VISIBLE);
				// Only multi-select cards need the submit button, because single-selection chips
				// send on tap.
				if (this.cardType == Message.f.WidgetMultiSelect) {
					this.submitButtonLayout.setVisibility(View.VISIBLE);
					// selectedItems was cleared above, so this compares 0 with the minimum: a
					// minimum of 1 starts the button at 0.38, and a minimum of 0 starts it at 1.0.
					if (this.selectedItems.size() < message.getMeta().getInputCard().getMinimumSelection()) {
						this.submitButton.setAlpha(0.38F);
					} else {
						this.submitButton.setAlpha(1.0F);
					}
				}

				for (int i = 0; i < options.size(); ++i) {
					JsonElement option = options.get(i);
					if (option != null && !option.isJsonNull()) {
						RelativeLayout layout = null;
						String optionId;
						String text;
						if (option.isJsonObject()) {
							// A single object option is enough to make submit read
							// selectedItemMaps.
							this.hasKeyedOptions = true;
							text = option.getAsJsonObject().get("text").getAsString();
							optionId = option.getAsJsonObject().get("id").getAsString();
							layout = this.createOptionView(message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection(), text, optionId);
						} else if (!option.isJsonNull()) {
							text = option.getAsString();
							layout = this.createOptionView(message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection(), text, null);
						}

						// Options that produced no chip are skipped and are not added.
						if (layout != null) {
							this.optionsLayout.addView(layout);
						}
					}
				}
			} else {
				isTextOnly = hasNoImage;
			}
		} else {
			isTextOnly = hasNoImage;
		}

		TextView view = this.footerText;
		this.bindFooter(message, isTextOnly, view);
		// The footer sits 4dp below the submit button when the button is shown, and 10dp
		// otherwise.
		if (this.submitButtonLayout.getVisibility() == View.VISIBLE) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			params.bottomMargin = ThemeManager.dpToPxInt(4);
			view.setLayoutParams(params);
		} else {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			params.bottomMargin = ThemeManager.dpToPxInt(10);
			view.setLayoutParams(params);
		}

	}
}

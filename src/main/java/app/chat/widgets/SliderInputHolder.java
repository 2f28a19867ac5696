/*
 * Binds a message that asks the user to pick from the input card's values with a slider: a single
 * Slider when inputType is WidgetSlider, and a two-thumb RangeSlider otherwise. Both sliders move
 * over indices into that value list, so the track runs from 0 to size-1, and the labels show the
 * first and last entries. The controls appear only for the last message of a chat whose status is
 * 2, 6 or 5 and whose card has at least two values. Value changes go to SliderValueListener, and
 * showSelectedValue turns a single-slider index back into its text.
 */
package app.chat.widgets;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.project5.R;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.List;

import app.dimens.DimensionUtils;
import emoji.EmojiFontProvider;
import images.ImageLoader;
import chat.matchers.DefaultValueMatcher;
import media.MediaUtils;
import render.MessageRenderer;
import colors.ColorUtils;
import chat.views.ViewVisibilityUtils;

/**
 * Slider input message holder: a single slider for WidgetSlider, a range slider otherwise.
 */
public final class SliderInputHolder extends BaseMessageViewHolder {
    /**
     * The constructor sets none of the view fields; they must be assigned before bind, which uses
     * them.
     */
    public LinearLayout sliderContainer;
    public LinearLayout rangeContainer;
    public TextView errorText;
    public ImageView cardImage;
    public Slider singleSlider;
    public RangeSlider rangeSlider;
    public TextView minLabel;
    public TextView maxLabel;
    public TextView selectedValueText;
    public ConstraintLayout bubbleLayout;
    /**
     * Chooses between the single and the range slider; this class reads it but never assigns it.
     */
    public Message.f inputType;

    public SliderInputHolder(View view) {
        super(view);
    }

    /**
     * Without meta or an input card the result is an empty list.
     */
    public static List getInputValues(Message message) {
        return message.getMeta() != null && message.getMeta().getInputCard() != null
                ? message.getMeta().getInputCard().getValues()
                : new ArrayList();
    }

    /**
     * Treats selectedValue as an index into the card's values and shows that entry, using the
     * inherited message field. It does nothing for a range slider or an empty list; an index past
     * the end throws IndexOutOfBoundsException, and a non-String entry throws ClassCastException.
     */
    public final void showSelectedValue(int selectedValue) {
        List values = getInputValues(message);
        if (!values.isEmpty() && inputType == Message.f.WidgetSlider) {
            selectedValueText.setText((String) values.get(selectedValue));
        }
    }

    @Override
    public void bind(SalesIQChat sIQChat, Message message) {
        super.bind(sIQChat, message);

        BaseMessageViewHolder.applyBubbleStyle(bubbleLayout, R.attr.siq_bubble_background);

        TextView contentView = getContentView();
        String content = message.getContent();
        boolean showSender = shouldShowSender();
        // Any message other than the last is passed to the renderer as resolved.
        boolean isResolved = !message.isLastMessage();
        MessageRenderer.renderContent(contentView, content, message, showSender, isResolved);

        // disabled becomes true when no card image shows, and the active-slider branch sets it
        // back to false; so bindFooter gets true only when there is no image and the sliders are
        // hidden.
        boolean disabled = false;
        if (message.getMeta() == null || message.getMeta().getDisplayCard() == null) {
            cardImage.setVisibility(View.GONE);
            disabled = true;
        } else {
            String imageUrl = MediaUtils.getDisplayCardImageUrl(message);
            if (imageUrl != null) {
                cardImage.setVisibility(View.VISIBLE);
                // Loads getImage() with rounded corners of radius 10.0f; imageUrl only decides
                // visibility.
                ImageLoader.loadRounded(cardImage, message.getMeta().getDisplayCard().getImage(), 10.0f);
            } else {
                cardImage.setVisibility(View.GONE);
                disabled = true;
            }
        }

        // Same gating as the text input: last message only, chat status 2, 6 or 5, and an input
        // card with at least two values, since a slider needs its start below its end.
        if (!message.isLastMessage() || sIQChat == null
                || !(sIQChat.getStatus() == 2 || sIQChat.getStatus() == 6 || sIQChat.getStatus() == 5)
                || getInputValues(message).size() < 2) {
            rangeContainer.setVisibility(View.GONE);
            sliderContainer.setVisibility(View.GONE);
        } else {
            sliderContainer.setVisibility(View.VISIBLE);
            rangeContainer.setVisibility(View.VISIBLE);

            // The inactive track and inactive ticks use the slider color with alpha adjusted by 14
            // and 54, and active ticks use white adjusted by 54, so the ticks stay visible on the
            // filled track.
            int colorPrimary = ColorUtils.resolveColor(itemView.getContext(), R.attr.siq_slider_color);
            int trackInactiveColor = ColorUtils.adjustAlpha(colorPrimary, 14);
            int tickInactiveColor = ColorUtils.adjustAlpha(colorPrimary, 54);
            int tickActiveColor = ColorUtils.adjustAlpha(Color.WHITE, 54);

            List values = getInputValues(message);

            if (inputType == Message.f.WidgetSlider) {
                ViewVisibilityUtils.hide(rangeSlider);
                ViewVisibilityUtils.show(singleSlider);

                singleSlider.setTickTintList(ColorStateList.valueOf(tickActiveColor));
                singleSlider.setTickActiveTintList(ColorStateList.valueOf(tickActiveColor));
                singleSlider.setTickInactiveTintList(ColorStateList.valueOf(tickInactiveColor));
                // Sizes go through dpToPx so they scale with screen density; the slider label is
                // hidden, and the chosen text appears in selectedValueText instead.
                singleSlider.setTickActiveRadius(DimensionUtils.dpToPx(2));
                singleSlider.setTickInactiveRadius(DimensionUtils.dpToPx(2));
                singleSlider.setTrackTintList(ColorStateList.valueOf(trackInactiveColor));
                singleSlider.setTrackActiveTintList(ColorStateList.valueOf(colorPrimary));
                singleSlider.setTrackHeight(DimensionUtils.dpToPx(4));
                singleSlider.setThumbTintList(ColorStateList.valueOf(colorPrimary));
                singleSlider.setThumbRadius(DimensionUtils.dpToPx(8));
                singleSlider.setHaloRadius(DimensionUtils.dpToPx(18));
                singleSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
                // A step of 1 keeps the thumb on whole indices; for example, 4 values give
                // positions 0, 1, 2 and 3.
                singleSlider.setStepSize(1.0f);
                // Passes 0 for this slider, while the range slider passes 1.
                SliderValueListener onChange = new SliderValueListener(this, 0);
                singleSlider.addOnChangeListener((slider, value, fromUser) -> onChange.onSliderChanged((BaseSlider) slider, value));
                singleSlider.setValueFrom(0.0f);
                // With 5 values, the track runs from 0 to 4.
                singleSlider.setValueTo(values.size() - 1);

                if (message.getMeta() == null || message.getMeta().getInputCard() == null
                        || message.getMeta().getInputCard().getDefaultValue() == null) {
                    singleSlider.setValue(0.0f);
                } else {
                    // DefaultValueMatcher finds the position of the card's default value; -1 means
                    // nothing matched, and the slider starts at 0.
                    int index = EmojiFontProvider.findIndex(values, new DefaultValueMatcher(13, message));
                    if (index > -1) {
                        singleSlider.setValue(index);
                    } else {
                        singleSlider.setValue(0.0f);
                    }
                }
                // Shows the text of the starting index right away, before the user moves the
                // thumb.
                showSelectedValue((int) singleSlider.getValue());
            } else {
                ViewVisibilityUtils.hide(singleSlider);
                ViewVisibilityUtils.show(rangeSlider);

                rangeSlider.setTickTintList(ColorStateList.valueOf(tickActiveColor));
                rangeSlider.setTickActiveTintList(ColorStateList.valueOf(tickActiveColor));
                rangeSlider.setTickInactiveTintList(ColorStateList.valueOf(tickInactiveColor));
                rangeSlider.setTickActiveRadius(DimensionUtils.dpToPx(2));
                rangeSlider.setTickInactiveRadius(DimensionUtils.dpToPx(2));
                rangeSlider.setTrackTintList(ColorStateList.valueOf(trackInactiveColor));
                rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(colorPrimary));
                rangeSlider.setTrackHeight(DimensionUtils.dpToPx(4));
                rangeSlider.setThumbTintList(ColorStateList.valueOf(colorPrimary));
                rangeSlider.setThumbRadius(DimensionUtils.dpToPx(8));
                rangeSlider.setHaloRadius(DimensionUtils.dpToPx(18));
                rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
                rangeSlider.setStepSize(1.0f);
                SliderValueListener onRangeChange = new SliderValueListener(this, 1);
                rangeSlider.addOnChangeListener((slider, value, fromUser) -> onRangeChange.onSliderChanged((BaseSlider) slider, value));
                rangeSlider.setValueFrom(0.0f);
                // Same index mapping as the single slider: n values give a track from 0 to n-1.
                rangeSlider.setValueTo(values.size() - 1);
                // The thumbs start on indices 0 and 1.
                if (values.size() > 1) {
                    rangeSlider.setValues(Float.valueOf(0.0f), Float.valueOf(1.0f));
                }
                // A minimum separation of 1 keeps the thumbs at least one index apart, so the
                // selected range never shrinks to a single value.
                rangeSlider.setMinSeparationValue(1.0f);
            }

            // The labels read the first and last entries, which the gating above ensures.
            minLabel.setText(values.get(0).toString());
            maxLabel.setText(values.get(values.size() - 1).toString());
            disabled = false;
        }

        // The footer gets errorText and the disabled flag worked out above.
        bindFooter(message, disabled, errorText);
    }
}

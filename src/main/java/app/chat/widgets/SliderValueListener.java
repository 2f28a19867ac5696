/*
 * Updates a slider input's shown value as it changes. Kind 0 treats the slider as a single Slider
 * and passes the value, truncated to int, to owner.showSelectedValue. Any other kind treats it as
 * a RangeSlider and shows two of the message's input values as a low - high range.
 */
package app.chat.widgets;

import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import emoji.EmojiFontProvider;
import functions.ValueConverter;

public final class SliderValueListener {

    public final SliderInputHolder owner;
    public final int kind;

    public SliderValueListener(SliderInputHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onSliderChanged(BaseSlider baseSlider, float v) {
        switch (this.kind) {
            case 0:
                Slider slider = (Slider) baseSlider;
                owner.showSelectedValue((int) v);
                break;
            default:
                RangeSlider rangeslider = (RangeSlider) baseSlider;
                ArrayList<Integer> values = EmojiFontProvider.indicesOf(rangeslider.getValues(), new ValueConverter(28));
                // The text is only set when at least two indices come back. Each index picks an
                // input value, which is parsed as an integer and grouped for the default locale;
                // in an English locale, values 1000 and 5000 show as 1,000 - 5,000. A non-integer
                // value makes parseInt throw.
                if (values.size() > 1) {
                    List<String> valueList = SliderInputHolder.getInputValues(owner.message);
                    NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
                    owner.selectedValueText.setText(nf.format(Integer.parseInt(valueList.get(values.get(0)))) + " - " + nf.format(Integer.parseInt(valueList.get(values.get(1)))));
                }
                break;
        }
    }
}

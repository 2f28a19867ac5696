// Stand-in for Material BaseSlider (obfuscated name): the common base of Slider and RangeSlider.
package z7;

import android.content.Context;
import android.util.AttributeSet;

import slider.SliderView;

public abstract class c_2 extends SliderView {
    protected c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

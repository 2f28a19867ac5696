// Stand-in for Material BaseSlider: the common base of Slider and RangeSlider (drawn and touched as a slider.SliderView).
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

import slider.SliderView;

public abstract class BaseSlider extends SliderView {
    protected BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

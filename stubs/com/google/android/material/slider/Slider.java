// Stand-in for Material Slider: a slider with one thumb.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;

public class Slider extends BaseSlider {
    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return values.get(0);
    }

    public void setValue(float value) {
        setThumbs(Collections.singletonList(value));
    }
}

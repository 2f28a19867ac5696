// Stand-in for Material RangeSlider: a slider with a thumb per value, kept a minimum separation apart.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RangeSlider extends BaseSlider {
    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public void setValues(Float... values) {
        List<Float> sorted = new ArrayList<>(Arrays.asList(values));
        sorted.sort(null);
        setThumbs(sorted);
    }

    /**
     * Only stores the field, whereas Material's RangeSlider also switches the separation unit to
     * values and redraws.
     */
    public void setMinSeparationValue(float minSeparation) {
        this.minSeparation = minSeparation;
    }
}

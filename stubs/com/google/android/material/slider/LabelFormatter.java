// Stand-in for Material LabelFormatter: how a slider shows its value label.
package com.google.android.material.slider;

public interface LabelFormatter {
    int LABEL_FLOATING = 0;
    int LABEL_WITHIN_BOUNDS = 1;
    int LABEL_GONE = 2;
}

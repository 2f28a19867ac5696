// Stand-in for Material MaterialToolbar: an AppCompat Toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * No Material styling, title centering or icon tinting, unlike the library.
 */
public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context) {
        super(context);
    }

    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

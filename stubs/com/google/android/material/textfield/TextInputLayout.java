// Stand-in for Material TextInputLayout: a column holding an edit text, which shows its hint, and an error line under it.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children from the layout go above the error line; the field shows the hint, as the library's label does.
        if (child instanceof EditText && hint != null) ((EditText) child).setHint(hint);
        super.addView(child, errorView != null && index < 0 ? getChildCount() - 1 : index, params);
    }
}

package app.ui.click;

import android.view.View;

import app.bridge2.BaseViewHolder;

/** A deposit contact row; context is the row's context, where its link opens. */
public final class ContactHolder extends BaseViewHolder {
    public final Object context;

    public ContactHolder(View view) {
        super(view);
        context = view.getContext();
    }
}

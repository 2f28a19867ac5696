package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

/**
 * View holder exposing a linear container, a text view and an extra view.
 */
public final class LinearMessageHolder extends BaseViewHolder {
    /**
     * None of these fields is assigned here; whoever creates the holder must set them before use.
     */
    public TextView titleText;
    public LinearLayout contentContainer;
    public View bodyView;

    public LinearMessageHolder(View itemView) {
        super(itemView);
    }
}

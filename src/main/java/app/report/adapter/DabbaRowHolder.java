package app.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

/** Holds the views of one party row; AccountDabbaAdapter fills them after inflation. */
public final class DabbaRowHolder extends BaseViewHolder {
    public TableLayout containerLayout;
    public TextView nameText, upointText, apointText, betAmountText, maxWinLossText, winAmountText, resultText;
    public LinearLayout detailsLayout, firstContainer, secondContainer;

    public DabbaRowHolder(View view) {
        super(view);
    }
}

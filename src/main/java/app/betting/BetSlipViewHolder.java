/*
 * Holds the nation, amount and profit text views of one bet-slip row; BetSlipAdapter fills these
 * fields after inflation.
 */
package app.betting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge2.BaseViewHolder;

public final class BetSlipViewHolder extends BaseViewHolder {

    public TextView amountView;
    public TextView nationView;
    public TextView profitView;

    public BetSlipViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

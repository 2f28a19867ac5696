/*
 * Holds the run, amount and background views of one fancy-book row, filled in by FancyBookAdapter
 * after inflation.
 */
package app.betting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge2.BaseViewHolder;

public final class FancyBookViewHolder extends BaseViewHolder {

    public TextView amountView, runView;
    public View backgroundView;

    public FancyBookViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

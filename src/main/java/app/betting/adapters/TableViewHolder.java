/*
 * Holds the views of one table card. TableListAdapter fills these fields by id right after
 * inflating, so they stay null until then.
 */
package app.betting.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.skydoves.elasticviews.ElasticButton;

import app.bridge2.BaseViewHolder;

public final class TableViewHolder extends BaseViewHolder {
    public CardView cardView;
    public ImageView imageView;
    public LinearLayout layout;
    public TextView nameText;
    public ElasticButton button;

    public TableViewHolder(View view) {
        super(view);
    }
}

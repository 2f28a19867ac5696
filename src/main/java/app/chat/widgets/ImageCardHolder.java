/*
 * Holds an image card item's image, title, subtitle, container and nested list.
 * ItemActionClickListener reads this holder's adapter position when the item is tapped.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.BaseViewHolder;

public final class ImageCardHolder extends BaseViewHolder {

    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public LinearLayout container;
    public RecyclerView list;

    public ImageCardHolder(View itemView) {
        super(itemView);
    }
}

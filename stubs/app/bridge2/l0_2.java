// Stand-in for AndroidX RecyclerView.ViewHolder (obfuscated): b is the item view, c() and e() the adapter position.
package app.bridge2;

import android.view.View;

public abstract class l0_2 extends BaseViewHolder {
    public final View b;

    public l0_2(View itemView) {
        super(itemView);
        b = itemView;
    }

    public final int c() {
        return getAdapterPosition();
    }

    public final int e() {
        return getAdapterPosition();
    }
}

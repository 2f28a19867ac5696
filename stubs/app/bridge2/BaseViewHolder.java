// Stand-in for AndroidX RecyclerView.ViewHolder (renamed): an item view with its adapter position, update flags and pending payloads.
package app.bridge2;

import android.view.View;

import java.util.List;

public abstract class BaseViewHolder extends recycler.ItemHolder {
    public final View itemView;
    public int position = -1;
    // Flags: 1 bound, 2 update, 8 removed, 128 ignore, 1024 full update.
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiedPayloads;
    public int itemViewType;

    public BaseViewHolder(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return isRemoved() ? -1 : position;
    }

    public final int position() {
        return getAdapterPosition();
    }

    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    public final boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public final boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}

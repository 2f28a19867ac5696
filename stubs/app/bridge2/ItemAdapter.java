// Stand-in for AndroidX RecyclerView.Adapter (renamed): the adapter base that the RecyclerView stand-in creates and binds holders from.
package app.bridge2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * setHasStableIds throws while observers are registered, but unlike the library it never stores
 * the flag; refresh and refreshItem send a full change and a one-item change.
 */
public abstract class ItemAdapter {
    public final RecyclerView.AdapterDataObservable observable = new RecyclerView.AdapterDataObservable();
    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public void setHasStableIds(boolean hasStableIds) {
        if (!observable.views.isEmpty()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        observable.notifyItemRangeChanged(positionStart, itemCount, null);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    // notifyItemChanged
    public final void refreshItem(int position) {
        observable.notifyItemRangeChanged(position, 1, null);
    }
}

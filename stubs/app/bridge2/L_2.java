// Stand-in for AndroidX RecyclerView.Adapter (obfuscated): maps the short names onto the adapter base.
package app.bridge2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class L_2 extends ItemAdapter {
    public final RecyclerView.AdapterDataObservable a_4 = observable;

    // getItemCount
    public abstract int a();

    // getItemId
    public long b(int position) {
        return -1;
    }

    // getItemViewType
    public int c(int position) {
        return 0;
    }

    // notifyDataSetChanged
    public final void d() {
        notifyDataSetChanged();
    }

    // onBindViewHolder
    public abstract void h(l0_2 holder, int position);

    // onBindViewHolder with payloads
    public void i(l0_2 holder, int position, List<Object> payloads) {
        h(holder, position);
    }

    // onCreateViewHolder
    public abstract l0_2 j(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        h((l0_2) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        i((l0_2) holder, position, payloads);
    }
}

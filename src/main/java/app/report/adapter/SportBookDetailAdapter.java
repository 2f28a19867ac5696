/*
 * Binds sport-book detail entries into mr_item_row through data binding. Each bind sets the
 * binding's item, marks it dirty under its lock, notifies and requests a rebind. It then writes
 * startDate, rewritten from "yyyy-MM-dd'T'HH:mm:ss" to "dd/MM/yyyy HH:mm:ss". Unlike the report
 * adapters, it does no time-zone conversion.
 */
package app.report.adapter;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.SportBookDetailBinding;
import app.statement.binding.SportBookDetailRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.ASSportBookDetailData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import dates.DateFormatter;

import java.util.List;

/**
 * Recycler adapter for sport-book detail rows.
 */
public final class SportBookDetailAdapter extends RecyclerAdapter {

    public final List items;

    public SportBookDetailAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items is read without a null check, so the adapter needs a non-null list.
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SportBookDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.mr_item_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ASSportBookDetailData.Data.Url.Detail detail = (ASSportBookDetailData.Data.Url.Detail) this.items.get(i);
        SportBookDetailBinding detailBinding = (SportBookDetailBinding) ((SportBookDetailHolder) baseViewHolder).binding;
        detailBinding.item = detail;
        // The dirty bit is set under the binding's lock before notifyChange and requestRebind, so
        // the rebind sees the new item.
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 1L;
        }
        detailBinding.notifyChange();
        detailBinding.requestRebind();
        ((SportBookDetailHolder) baseViewHolder).binding.dateText.setText(DateFormatter.convert(detail.startDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
    }
}

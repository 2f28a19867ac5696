/*
 * Lists coupons, one data-bound row per entry, passing each item straight to the coupon layout's
 * binding with no filtering.
 */
package app.report.adapter;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.CouponBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.CouponData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

import java.util.List;

public final class CouponAdapter extends  BaseAdapter {

    /**
     * May be null, which counts as zero rows.
     */
    public final List items;

    public CouponAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the row positions.
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The coupon layout is inflated through data binding, and the holder keeps the binding.
        return new CouponViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.coupon, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position) {
        CouponData.Data item = (CouponData.Data) this.items.get(position);
        ((CouponViewHolder) holder).binding.setData(item);
    }
}

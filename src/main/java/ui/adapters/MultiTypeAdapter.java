/*
 * Renders one list in one of eight row layouts, chosen once by the viewType given to the
 * constructor rather than per item. onCreateViewHolder and onBindViewHolder both switch on that
 * field, so the holder class created for a value matches the cast done at bind time. Values 0 to 6
 * each have their own layout, and any other value falls to a report row. Most cases store a String
 * into the row's binding and mark it dirty, while the withdraw-type and report cases set TextView
 * text directly.
 */
package ui.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.DetailBinding;
import app.statement.binding.InputBinding;
import app.statement.binding.RowBinding;
import bindings.TextBinding;
import bindings.TextItemBinding;
import bindings.SpinnerBinding;
import bindings.WithdrawTypeBinding;
import app.statement.binding.ReportItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;


import com.apps.project5.R;
import com.apps.project5.adapter.reports.payment.supago.withdraw.WithdrawTypeViewHolder;
import com.apps.project5.network.model.ASRouletteListData;
import com.apps.project5.network.model.payment.supago.withdraw.types.WithdrawTypeData;

import recycler.BaseRecyclerAdapter;
import app.bridge2.BaseViewHolder;

import app.report.adapter.ReportItemHolder;

import java.text.MessageFormat;
import java.util.List;

import app.betting.adapters.BindingHolder;
import app.betting.adapters.DetailViewHolder;
import app.betting.adapters.InputViewHolder;
import app.betting.adapters.RowViewHolder;
import app.betting.adapters.BoundViewHolder;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Raw list whose element type depends on viewType: Strings for 0 and 2 to 6, WithdrawTypeData
     * for 1, and ASRouletteListData for any other value. A wrongly typed element fails with
     * ClassCastException at bind.
     */
    public final List items;
    /**
     * Fixed for the adapter's lifetime; every row uses the layout this value selects.
     */
    public final int viewType;

    public MultiTypeAdapter(final int viewType, final List data) {
        this.viewType = viewType;
        this.items = data;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored and the field decides; for example, an adapter built
        // with 4 inflates spinner rows for every position.
        switch (this.viewType) {
            case 0: {
                // Holders in cases 0 and 2 to 6 get their binding field set right after
                // construction, before any bind reads it; cases 1 and default pass the binding to
                // the constructor instead.
                TextItemBinding textItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detail, parent, false);
                TextItemViewHolder holder = new TextItemViewHolder(textItemBinding.getRoot());
                holder.binding = textItemBinding;
                return holder;
            }
            case 1: {
                WithdrawTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.withdraw_type, parent, false);
                return new WithdrawTypeViewHolder(binding);
            }
            case 2: {
                DetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.detail, parent, false);
                DetailViewHolder holder = new DetailViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
            case 3: {
                RowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row, parent, false);
                RowViewHolder holder = new RowViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
            case 4: {
                SpinnerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spinner, parent, false);
                BindingHolder holder = new BindingHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
            case 5: {
                InputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_code, parent, false);
                InputViewHolder holder = new InputViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
            case 6: {
                TextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_text, parent, false);
                BoundViewHolder holder = new BoundViewHolder(binding.getRoot());
                holder.binding = binding;
                return holder;
            }
            // Any value outside 0 to 6, such as 7 or -1, lands here.
            default: {
                ReportItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item, parent, false);
                return new ReportItemHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Must pick the same branch as onCreateViewHolder so that each cast below matches the
        // holder created there.
        switch (viewType) {
            case 0: {
                TextItemViewHolder h = (TextItemViewHolder) holder;
                TextItemBinding binding = h.binding;
                // Bit 1 flags the text just stored; notifyChange and requestRebind then ask for
                // the views to be refreshed.
                binding.text = (String) items.get(position);
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyChange();
                binding.requestRebind();
                return;
            }
            case 1: {
                WithdrawTypeViewHolder h = (WithdrawTypeViewHolder) holder;
                // Reads the item at the holder's adapter position, not at the position argument;
                // key and value go straight into their TextViews.
                WithdrawTypeData model = (WithdrawTypeData) items.get(h.getAdapterPosition());
                h.binding.keyText.setText(model.key);
                h.binding.valueText.setText(model.value);
                return;
            }
            case 2: {
                DetailViewHolder h = (DetailViewHolder) holder;
                DetailBinding binding = h.binding;
                binding.text = (String) items.get(position);
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyChange();
                binding.requestRebind();
                return;
            }
            case 3: {
                RowViewHolder h = (RowViewHolder) holder;
                RowBinding binding = h.binding;
                binding.text = (String) items.get(position);
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyChange();
                binding.requestRebind();
                return;
            }
            case 4: {
                BindingHolder h = (BindingHolder) holder;
                SpinnerBinding binding = h.binding;
                binding.text = (String) items.get(h.getAdapterPosition());
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyChange();
                binding.requestRebind();
                // One full turn around the view's own centre (0.5, 0.5 relative to itself) every
                // 4000 ms, repeating without end.
                Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(4000);
                rotate.setRepeatCount(Animation.INFINITE);
                // Started on every bind, so a recycled holder gets a fresh animation that replaces
                // the one already on its view.
                h.binding.spinnerImage.startAnimation(rotate);
                return;
            }
            case 5: {
                bindCodeItem(holder, position);
                return;
            }
            case 6: {
                bindTextItem(holder, position);
                return;
            }
            default: {
                ReportItemHolder h = (ReportItemHolder) holder;
                // Unchecked view of the raw list; in this branch every element is taken to be
                // ASRouletteListData.
                List<ASRouletteListData> items = this.items;
                ReportItemBinding binding = h.binding;
                ASRouletteListData data = items.get(h.getAdapterPosition());
                // Rows with lay set get the lay_row colour; all others get back_row.
                if (data.lay) {
                    binding.rowLayout.setBackgroundResource(R.color.lay_row);
                } else {
                    binding.rowLayout.setBackgroundResource(R.color.back_row);
                }
                // Joins name and sid with a space, then upper-cases the first character; for
                // example, name "red" and sid 7 give "Red 7".
                String rName = MessageFormat.format("{0} {1}", data.name, data.sid);
                if (!rName.isEmpty()) {
                    rName =
                            rName.substring(0, 1).toUpperCase() + rName.substring(1);
                    binding.nameText.setText(rName);
                }
                // The amount is shown through String.valueOf with no formatting.
                binding.amountText.setText(String.valueOf(data.amount));
                return;
            }
        }
    }

    /**
     * Every branch returns the same thing: the list size, or 0 when the list is null.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items == null ? 0 : items.size();
            case 1:
                return items == null ? 0 : items.size();
            case 2:
                return items == null ? 0 : items.size();
            case 3:
                return items == null ? 0 : items.size();
            case 4:
                return items == null ? 0 : items.size();
            case 5:
                return items == null ? 0 : items.size();
            case 6:
                return items == null ? 0 : items.size();
            default:
                return items == null ? 0 : items.size();
        }
    }

    /**
     * Every branch returns the position itself, so ids stay stable only while items keep their
     * index.
     */
    @Override
    public final long getItemId(int i) {
        switch (viewType) {
            case 0:
                return i;
            case 1:
                return i;
            case 2:
                return i;
            case 3:
                return i;
            case 4:
                return i;
            case 5:
                return i;
            case 6:
                return i;
            default:
                return i;
        }
    }

    /**
     * The holder must be an InputViewHolder, which means the adapter was built with viewType 5.
     */
    private final void bindCodeItem(BaseViewHolder holder, int position) {
        InputViewHolder h = (InputViewHolder) holder;
        // The item must be a non-null String, or the length() call below throws. "1234" is
        // replaced by "0", while "123" or "12345" pass through unchanged.
        String data = (String) items.get(position);
        InputBinding binding = h.binding;
        // a four-character code is shown as "0"
        if (data.length() == 4)
            data = "0";
        binding.code = data;
        synchronized (binding) {
            // In this binding, bit 1 flags code, just as it flags text in the other bindings.
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    /**
     * The holder must be a BoundViewHolder from viewType 6; it binds the same way as cases 0, 2
     * and 3.
     */
    private final void bindTextItem(BaseViewHolder holder, int position) {
        BoundViewHolder h = (BoundViewHolder) holder;
        TextBinding binding = h.binding;
        binding.text = (String) items.get(position);
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }
}

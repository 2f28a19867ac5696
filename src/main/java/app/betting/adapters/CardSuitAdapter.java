/*
 * Shows one card_suit row per entry of subs. onCreateViewHolder inflates the layout into a
 * CardSuitViewHolder. onBindViewHolder then hands that row's binding its sub, a suit label chosen
 * by position, and the shared options list and listener, and the binding redraws on its next
 * rebind. The lists and the listener are kept by reference, so later changes to them show only
 * when rows are bound again.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import listeners.BetListener;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.CardSuitBinding;
import app.statement.binding.CardSuitBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CardSuitAdapter extends BaseAdapter {

    public final BetListener listener;
    public final List options;
    /**
     * Four fixed labels read by row position; position 2, for example, takes the third one.
     */
    public final String[] suits;
    public final List subs;

    public CardSuitAdapter(ArrayList subs, ArrayList options, BetListener betListener) {
        this.subs = subs;
        this.options = options;
        this.listener = betListener;
        this.suits = new String[]{"KSS", "KHH", "KCC", "KDD"};
    }

    @Override
    public int getItemCount() {
        // A null subs list counts as empty instead of throwing.
        if (this.subs == null) {
            return 0;
        }
        return this.subs.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        CardSuitViewHolder cardSuitViewHolder = (CardSuitViewHolder) baseViewHolder;
        CardSuitBindingImpl binding = (CardSuitBindingImpl) cardSuitViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.sub = (TeenPatti20Data.Data.Sub) subs.get(cardSuitViewHolder.getAdapterPosition());
        // Each field owns a distinct bit, so the ORs add up: after all four steps the flags
        // include 15.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.suit = Arrays.asList(suits).get(i);
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.options = options;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.listener = listener;
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardSuitViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.card_suit, viewGroup, false));
    }

    @Override
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(true);
    }
}

/*
 * Lists sport bets as sport_bet rows. Each bound row gets a one-based number, a flag for whether
 * its amount is above zero, and the amount as text. The values go into the SportBetViewHolder's
 * binding and appear on its next rebind.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.SportBetBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class SportBetAdapter extends BaseAdapter {

    public final List sportBets;

    public SportBetAdapter(ArrayList sportBets) {
        this.sportBets = sportBets;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if (this.sportBets == null) {
            return 0;
        }
        return this.sportBets.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        SportBetViewHolder sportBetViewHolder = (SportBetViewHolder) baseViewHolder;
        // Formats with at most two decimals, drops trailing zeros and takes its separator from the
        // default locale: 12.5 shows as 12.5, 3.0 as 3, and 2.456 as 2.46.
        DecimalFormat amountFormat = new DecimalFormat("#.##");
        // Rows are numbered from one, so position 0 shows 1.
        SportBetBinding binding = sportBetViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.number = String.valueOf(i + 1);
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // Zero counts as not positive, so a 0.0 amount sets positive to false.
        binding.positive = ((CasinoBookData.Data.Sportbet) sportBets.get(i)).amt > 0.0d;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.amount = amountFormat.format(((CasinoBookData.Data.Sportbet) sportBets.get(i)).amt);
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SportBetViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sport_bet, viewGroup, false));
    }

    @Override
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(true);
    }
}

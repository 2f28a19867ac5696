/*
 * Holds the MarketHeaderBinding whose root view becomes this holder's item view, so a bind can
 * reach that layout's views.
 */
package app.betting.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.statement.binding.MarketHeaderBinding;

/** MarketAdapter's single-runner row. */
public final class MarketHeaderHolder extends RecyclerView.ViewHolder {
    public final MarketHeaderBinding binding;

    public MarketHeaderHolder(MarketHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

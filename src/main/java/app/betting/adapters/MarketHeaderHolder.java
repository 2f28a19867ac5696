package app.betting.adapters;

import app.bridge2.l0_2;
import app.statement.binding.MarketHeaderBinding;

/** MarketAdapter's single-runner row. */
public final class MarketHeaderHolder extends l0_2 {
    public final MarketHeaderBinding binding;

    public MarketHeaderHolder(MarketHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

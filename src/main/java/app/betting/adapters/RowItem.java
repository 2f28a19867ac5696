package app.betting.adapters;

import com.apps.project5.network.model.TeenPatti20Data;

/** A MarketAdapter row: one runner, or a combo pair (type 1), with its group heading if it opens one. */
public final class RowItem {
    public final int type;
    public final TeenPatti20Data.Data.Sub first;
    public final TeenPatti20Data.Data.Sub second;
    public final boolean showHeader;
    public final String headerText;

    public RowItem(int type, TeenPatti20Data.Data.Sub first, TeenPatti20Data.Data.Sub second, boolean showHeader, String headerText) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.showHeader = showHeader;
        this.headerText = headerText;
    }
}

package app.betting;

import android.content.Context;

/** The owner of a screen's market cards: the context they are built in. */
public class MarketHost {
    public final Context context;

    public MarketHost(Context context) {
        this.context = context;
    }
}

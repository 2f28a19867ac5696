package app.chat.ui;

/** The stake picked for the next Worli bet; 0 while none is picked. */
public final class BetSelection {
    public static int selectedAmount;

    private BetSelection() {
    }
}

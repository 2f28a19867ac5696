package app.livecasinoall;

/** All the casino tables (ResultObserver kind 19), with their names (icon path casino_icons, variant 2). */
public class LiveCasinoAll_Fragment extends app.livecasino.LiveCasino_Fragment {
    public LiveCasinoAll_Fragment() {
        super(19, "alltables", "casino_icons", 2);
    }
}

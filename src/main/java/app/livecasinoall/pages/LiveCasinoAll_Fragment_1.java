package app.livecasinoall.pages;

/** A page of all the casino tables (ResultObserver kind 20), every icon animated (icon path casino_icons/, variant 45). */
public class LiveCasinoAll_Fragment_1 extends app.livecasino.LiveCasino_Fragment {
    public LiveCasinoAll_Fragment_1() {
        super(20, "tables", "casino_icons/", 45);
    }
}

package app.livecasino.pages;

/** The virtual casino lobby (ResultObserver kind 18): its tables' icons under casino_icons/vc/, teen20v1's animated (variant 4). */
public class LiveCasino_Fragment_1 extends app.livecasino.LiveCasino_Fragment {
    public LiveCasino_Fragment_1() {
        super(18, "vctables", "casino_icons/vc/", 4);
    }
}

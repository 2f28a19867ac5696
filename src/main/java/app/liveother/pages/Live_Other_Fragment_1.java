package app.liveother.pages;

/** A page of other live sports (ResultObserver kind 26), listed from the server's lists/otherpage. */
public class Live_Other_Fragment_1 extends app.observers.ResultScreen {
    public Live_Other_Fragment_1() {
        super(26, "otherpage");
    }
}

package app.liveother.pages;

/** A live tennis page (ResultObserver kind 27), listed from the server's lists/tennispage. */
public class Live_Tennis_Fragment_1 extends app.observers.ResultScreen {
    public Live_Tennis_Fragment_1() {
        super(27, "tennispage");
    }
}

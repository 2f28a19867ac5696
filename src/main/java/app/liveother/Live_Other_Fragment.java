package app.liveother;

/** The other live sports (ResultObserver kind 25), listed from the server's lists/other. */
public class Live_Other_Fragment extends app.observers.ResultScreen {
    public Live_Other_Fragment() {
        super(25, "other");
    }
}

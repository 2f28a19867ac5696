package app.livetennis;

/** The live tennis matches (ResultObserver kind 1), listed from the server's lists/tennis. */
public class Live_Tennis_Fragment extends app.observers.ResultScreen {
    public Live_Tennis_Fragment() {
        super(1, "tennis");
    }
}

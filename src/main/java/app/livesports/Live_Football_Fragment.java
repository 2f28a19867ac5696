package app.livesports;

/** The live football matches (ResultObserver kind 22), listed from the server's lists/football. */
public class Live_Football_Fragment extends app.observers.ResultScreen {
    public Live_Football_Fragment() {
        super(22, "football");
    }
}

package app.livesports;

/** The live sports events (ResultObserver kind 21), listed from the server's lists/livesports. */
public class LiveSportsFragment extends app.observers.ResultScreen {
    public LiveSportsFragment() {
        super(21, "livesports");
    }
}

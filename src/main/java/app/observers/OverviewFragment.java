package app.observers;

/** The account overview (ResultObserver kind 0), listed from the server's lists/overview. */
public class OverviewFragment extends app.observers.ResultScreen {
    public OverviewFragment() {
        super(0, "overview");
    }
}

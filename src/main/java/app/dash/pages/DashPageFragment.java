package app.dash.pages;

/** A dash page (ResultObserver kind 4), listed from the server's lists/dashpage. */
public class DashPageFragment extends app.observers.ResultScreen {
    public DashPageFragment() {
        super(4, "dashpage");
    }
}

package app.general.pages;

/** A general page (ResultObserver kind 12), listed from the server's lists/generalpage. */
public class GeneralPageFragment extends app.observers.ResultScreen {
    public GeneralPageFragment() {
        super(12, "generalpage");
    }
}

package app.general;

/** The general page (ResultObserver kind 11), listed from the server's lists/general. */
public class GeneralFragment extends app.observers.ResultScreen {
    public GeneralFragment() {
        super(11, "general");
    }
}

package app.fantasy.pages;

/** A fantasy Teen Patti page (ResultObserver kind 6), listed from the server's lists/fantasypage. */
public class FantasyTeenPatti20_Fragment extends app.observers.ResultScreen {
    public FantasyTeenPatti20_Fragment() {
        super(6, "fantasypage");
    }
}

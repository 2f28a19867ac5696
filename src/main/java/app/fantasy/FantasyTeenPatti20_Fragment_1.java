package app.fantasy;

/** The fantasy Teen Patti contests (ResultObserver kind 5), listed from the server's lists/fantasy. */
public class FantasyTeenPatti20_Fragment_1 extends app.observers.ResultScreen {
    public FantasyTeenPatti20_Fragment_1() {
        super(5, "fantasy");
    }
}

package app.feed;

/** The feed (ResultObserver kind 9), listed from the server's lists/feed. */
public class FeedFragment extends app.observers.ResultScreen {
    public FeedFragment() {
        super(9, "feed");
    }
}

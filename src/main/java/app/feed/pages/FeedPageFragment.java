package app.feed.pages;

/** A feed page (ResultObserver kind 10), listed from the server's lists/feedpage. */
public class FeedPageFragment extends app.observers.ResultScreen {
    public FeedPageFragment() {
        super(10, "feedpage");
    }
}

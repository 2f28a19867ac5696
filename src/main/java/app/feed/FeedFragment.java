package app.feed;

public class FeedFragment extends app.observers.ResultScreen {
}

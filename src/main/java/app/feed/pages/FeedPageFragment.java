package app.feed.pages;

public class FeedPageFragment extends app.observers.ResultScreen {
}

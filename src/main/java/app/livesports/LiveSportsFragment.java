package app.livesports;

public class LiveSportsFragment extends app.observers.ResultScreen {
}

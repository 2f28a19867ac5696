package app.observers;

public class OverviewFragment extends app.observers.ResultScreen {
}

package app.dash.pages;

public class DashPageFragment extends app.observers.ResultScreen {
}

package app.dash.pages;

public class DashOle13 extends app.observers.ResultScreen {
}

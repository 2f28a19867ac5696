package app.fantasy.pages;

public class FantasyTeenPatti20_Fragment extends app.observers.ResultScreen {
}

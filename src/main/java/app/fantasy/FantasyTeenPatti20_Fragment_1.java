package app.fantasy;

public class FantasyTeenPatti20_Fragment_1 extends app.observers.ResultScreen {
}

package app.livesports;

public class Live_Football_Fragment extends app.observers.ResultScreen {
}

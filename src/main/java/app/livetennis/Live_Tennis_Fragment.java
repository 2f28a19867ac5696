package app.livetennis;

public class Live_Tennis_Fragment extends app.observers.ResultScreen {
}

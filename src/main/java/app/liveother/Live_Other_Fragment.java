package app.liveother;

public class Live_Other_Fragment extends app.observers.ResultScreen {
}

package app.liveother.pages;

public class Live_Tennis_Fragment_1 extends app.observers.ResultScreen {
}

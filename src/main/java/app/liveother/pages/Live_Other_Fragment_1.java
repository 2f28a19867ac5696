package app.liveother.pages;

public class Live_Other_Fragment_1 extends app.observers.ResultScreen {
}

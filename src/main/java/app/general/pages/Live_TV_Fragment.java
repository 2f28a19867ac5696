package app.general.pages;

public class Live_TV_Fragment extends app.observers.ResultScreen {
}

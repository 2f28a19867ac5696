package app.dash.pages;

/** A dash page of casino games (ResultObserver kind 3), listed from the server's lists/dashole. */
public class DashOle13 extends app.observers.ResultScreen {
    public DashOle13() {
        super(3, "dashole");
    }
}

package app.general.pages;

/** The live TV channels (ResultObserver kind 13), listed from the server's lists/livetv. */
public class Live_TV_Fragment extends app.observers.ResultScreen {
    public Live_TV_Fragment() {
        super(13, "livetv");
    }
}

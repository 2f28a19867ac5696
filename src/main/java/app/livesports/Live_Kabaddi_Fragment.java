package app.livesports;

/** The live kabaddi matches (ResultObserver kind 23), listed from the server's lists/kabaddi. */
public class Live_Kabaddi_Fragment extends app.observers.ResultScreen {
    public Live_Kabaddi_Fragment() {
        super(23, "kabaddi");
    }
}

package app.livesports.pages;

/** A live kabaddi page (ResultObserver kind 24), listed from the server's lists/kabaddipage. */
public class Live_Kabaddi_Fragment_1 extends app.observers.ResultScreen {
    public Live_Kabaddi_Fragment_1() {
        super(24, "kabaddipage");
    }
}

package app.livesports;

public class Live_Kabaddi_Fragment extends app.observers.ResultScreen {
}

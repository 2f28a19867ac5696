package app.livesports.pages;

public class Live_Kabaddi_Fragment_1 extends app.observers.ResultScreen {
}

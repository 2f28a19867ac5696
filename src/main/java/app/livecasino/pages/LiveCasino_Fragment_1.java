package app.livecasino.pages;

public class LiveCasino_Fragment_1 extends app.observers.ResultScreen {
}

package app.livecasinoall.pages;

public class LiveCasinoAll_Fragment_1 extends app.observers.ResultScreen {
}

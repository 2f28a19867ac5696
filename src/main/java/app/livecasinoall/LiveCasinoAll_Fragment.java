package app.livecasinoall;

public class LiveCasinoAll_Fragment extends app.observers.ResultScreen {
}

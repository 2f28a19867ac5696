package app.general;

public class GeneralFragment extends app.observers.ResultScreen {
}

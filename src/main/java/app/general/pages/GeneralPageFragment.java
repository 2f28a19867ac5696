package app.general.pages;

public class GeneralPageFragment extends app.observers.ResultScreen {
}

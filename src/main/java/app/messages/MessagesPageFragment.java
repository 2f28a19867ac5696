package app.messages;

public class MessagesPageFragment extends app.observers.ResultScreen {
}

package app.messages;

/** The messages page (ResultObserver kind 8), listed from the server's lists/messages. */
public class MessagesPageFragment extends app.observers.ResultScreen {
    public MessagesPageFragment() {
        super(8, "messages");
    }
}

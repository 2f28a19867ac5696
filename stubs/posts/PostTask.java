// Stand-in for Zoho SalesIQ's merged runnable (kind 15): a form with nothing to ask starts the chat.
package posts;

import prechat.ChatFormPresenter;

public class PostTask implements Runnable {
    private final int kind;
    private final ChatFormPresenter presenter;

    public PostTask(int kind, ChatFormPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.startChat();
    }
}

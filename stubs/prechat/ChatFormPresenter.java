// Stand-in for Zoho SalesIQ's pre-chat form presenter: whether it is shown, the chat it opens, and its wait for one.
package prechat;

import com.zoho.livechat.android.models.SalesIQChat;

public class ChatFormPresenter {
    public boolean active = true, waitingForChat;
    public SalesIQChat openedChat;

    public boolean isActive() {
        return active;
    }

    public void openChat(SalesIQChat chat) {
        openedChat = chat;
    }

    public void finishWaiting() {
        active = false;
    }
}

// Stand-in for Zoho SalesIQ's client-action state: which action of which chat and message.
package app.chat.actions;

public class ActionState {
    public final String actionType, chatId, messageId;

    public ActionState(String actionType, String chatId, String messageId) {
        this.actionType = actionType;
        this.chatId = chatId;
        this.messageId = messageId;
    }
}

// Stand-in for the chat SDK's message list controller (renamed): holds the last message it was handed.
package conversation;

public class MessageListController {
    public String chatId;
    public Integer position;
    public String messageId;

    public void handleMessage(String chatId, Integer position, String messageId) {
        this.chatId = chatId;
        this.position = position;
        this.messageId = messageId;
    }
}

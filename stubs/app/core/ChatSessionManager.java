// Stand-in for Zoho SalesIQ's chat session manager: the chats it is asked to open.
package app.core;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionManager {
    public final List<SalesIQChat> opened = new ArrayList<>();

    public void open(SalesIQChat chat) {
        opened.add(chat);
    }
}

// Stand-in for Zoho SalesIQ's chat DAO queries (renamed): delete chats by id, answering how many went.
package app.dispatch;

import java.util.List;

import persistence.Session;

public final class ChatStoreQueries {
    public static int runWithKey(ChatStore store, String chid, String tempKey, Session session) {
        int before = store.chatIds.size();
        store.chatIds.remove(chid);
        store.chatIds.remove(tempKey);
        return before - store.chatIds.size();
    }

    public static int runWithList(ChatStore store, List<Object> chids, Session session) {
        int before = store.chatIds.size();
        store.chatIds.removeAll(chids);
        return before - store.chatIds.size();
    }
}

// Stand-in for Zoho SalesIQ's draft upload: hands the typed draft to the chat service (server.ChatServer).
package drafts;

import server.ChatServer;

public class DraftUpdateThread extends Thread {
    final String chid, text;

    public DraftUpdateThread(String visitorId, String text, String sid, String chid) {
        this.text = text;
        this.chid = chid;
    }

    @Override
    public void run() {
        ChatServer.get().saveDraft(chid, text);
    }
}

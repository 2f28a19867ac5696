// Stand-in for Zoho SalesIQ's pre-chat form view model: the chat whose form it loads, and j, which tells whether an
// answer lets the form's chat start, as the chat service holds it.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels;

import java.util.HashSet;
import java.util.Set;

import app.prechat.PreChatForm;
import app.prechatmsg.PreChatAnswer;
import app.resume.Resumable;

public class PreChatFormViewModel {
    public String chid;
    public String convID;
    public boolean fromChat;
    public final Set<PreChatAnswer> startable = new HashSet<>();

    public PreChatFormViewModel() {
        for (com.google.gson.JsonElement answer : server.ChatServer.get().prechat.getAsJsonArray("startable")) startable.add(status.AppStatus.valueOf(answer.getAsString()));
    }

    // loads the form for a chat
    public static void f(PreChatFormViewModel model, String chid, String convID, boolean fromChat) {
        model.chid = chid;
        model.convID = convID;
        model.fromChat = fromChat;
    }

    public Object j(PreChatForm form, PreChatAnswer answer, boolean submitted, Resumable call) {
        return startable.contains(answer);
    }
}

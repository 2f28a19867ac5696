// Stand-in for Zoho SalesIQ's pre-chat form view model: the chat whose form it loads, and which answers let the form's chat start.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels;

import app.prechat.PreChatForm;
import app.prechatmsg.PreChatAnswer;
import app.resume.Resumable;
import java.util.Collections;
import java.util.Set;

public class PreChatFormViewModel {
    public String chid;
    public String convID;
    public boolean fromChat;
    private final Set<PreChatAnswer> startable;

    public PreChatFormViewModel() {
        this(Collections.emptySet());
    }

    public PreChatFormViewModel(Set<PreChatAnswer> startable) {
        this.startable = startable;
    }

    // loads the form for a chat
    public static void f(PreChatFormViewModel model, String chid, String convID, boolean fromChat) {
        model.chid = chid;
        model.convID = convID;
        model.fromChat = fromChat;
    }

    /** Whether the answer lets the form's chat start. */
    public Object j(PreChatForm form, PreChatAnswer answer, boolean submitted, Resumable call) {
        return startable.contains(answer);
    }
}

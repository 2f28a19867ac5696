// Stand-in for Zoho SalesIQ's pre-chat form view model: the chat whose form it loads.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels;

public class PreChatFormViewModel {
    public String chid;
    public String convID;
    public boolean fromChat;

    // loads the form for a chat
    public static void f(PreChatFormViewModel model, String chid, String convID, boolean fromChat) {
        model.chid = chid;
        model.convID = convID;
        model.fromChat = fromChat;
    }
}

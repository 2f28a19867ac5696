// Stand-in for Zoho SalesIQ's public chat listener: told of a chat by id.
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.models.SalesIQChat;

public interface SalesIQChatListener {
    void handleChat(String chid, SalesIQChat chat);
}

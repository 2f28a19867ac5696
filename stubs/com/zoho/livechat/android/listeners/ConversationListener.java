// Stand-in for Zoho SalesIQ's conversation listener.
package com.zoho.livechat.android.listeners;

public interface ConversationListener {
}

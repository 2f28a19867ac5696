// Stand-in for Zoho SalesIQ's conversation list refresher: the SDK's list is not part of this app, so there is nothing to refresh.
package app.support;

public class ConversationUpdater {
    public static void onConversationsLoaded() {
    }
}

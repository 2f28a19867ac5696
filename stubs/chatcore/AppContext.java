// Stand-in for Zoho SalesIQ's core holder: its conversation store and clock.
package chatcore;

import store.ConversationStore;

public final class AppContext {
    public static final ConversationStore conversationStore = new ConversationStore();

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}

// Stand-in for Zoho SalesIQ's chat table (renamed): the chat ids it holds.
package app.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChatStore {
    public final Set<String> chatIds = new LinkedHashSet<>();
}

// Stand-in for Zoho SalesIQ's conversation store: the time fields last written for each chat.
package store;

import java.util.HashMap;
import java.util.Map;

public class ConversationStore {
    public static final Map<String, Map<?, ?>> times = new HashMap<>();

    public static void updateTime(Map<?, ?> values, String chid) {
        times.put(chid, values);
    }
}

// Stand-in for Zoho SalesIQ's chat scroll history cache.
package chat.tasks;

import java.util.ArrayList;
import java.util.List;

import app.chat.tasks.MessageScrollData;

public class MessageCache {
    public final List<MessageScrollData> scrollDataList = new ArrayList<>();
}

// Stand-in for Compose's text field focus request queue (renamed): the action items submitted to it, in order.
package actions;

import java.util.ArrayList;
import java.util.List;

public class ActionQueue {
    public final List<ActionQueueItem> items = new ArrayList<>();

    public void submit(ActionQueueItem item) {
        items.add(item);
    }
}

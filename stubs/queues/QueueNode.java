// Stand-in for EventBus's PendingPost (renamed): a queued post and the one after it.
package queues;

public class QueueNode {
    public QueueNode next;
}

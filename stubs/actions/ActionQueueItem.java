// Stand-in for a queued Compose text field action (renamed): its kind and argument.
package actions;

public class ActionQueueItem {
    public final int kind;
    public final int argument;

    public ActionQueueItem(int kind, int argument) {
        this.kind = kind;
        this.argument = argument;
    }
}

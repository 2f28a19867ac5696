// Stand-in for Zoho SalesIQ's merged callback lambda (kind 27: the launcher's chat-opened callback): holds what it is given.
package app.chat.callbacks;

public class ActionCallback {
    public final int kind;
    public final Object first, second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

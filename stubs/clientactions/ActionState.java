// Stand-in for Zoho SalesIQ's client-action state: which action of which message, and its outcome.
package clientactions;

public class ActionState {
    public String messageId, actionId, name, label, clientActionName, status, statusText;
    public Object timer;

    public ActionState(String messageId, String actionId, String name, String label, String clientActionName, String status, String statusText, Object timer) {
        this.messageId = messageId;
        this.actionId = actionId;
        this.name = name;
        this.label = label;
        this.clientActionName = clientActionName;
        this.status = status;
        this.statusText = statusText;
        this.timer = timer;
    }
}

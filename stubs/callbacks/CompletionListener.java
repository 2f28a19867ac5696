// Stand-in for Zoho SalesIQ's message-send success callback.
package callbacks;

public interface CompletionListener {
    void onSuccess();
}

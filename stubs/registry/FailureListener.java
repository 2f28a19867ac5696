// Stand-in for Zoho SalesIQ's message-send failure callback.
package registry;

public interface FailureListener {
    void onFailure(int code, String message, String detail);
}

// Stand-in for Zoho SalesIQ's message action handler (renamed).
package chatactions;

public interface ChatActionHandler {
}

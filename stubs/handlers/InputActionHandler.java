// Stand-in for Zoho SalesIQ's input action handler (also named chat.handlers in the files), implemented by the chat screen.
package handlers;

public interface InputActionHandler {
}

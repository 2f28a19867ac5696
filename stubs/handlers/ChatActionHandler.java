// Stand-in for Zoho SalesIQ's chat action handler (also named chat.handlers/chat.actions.ActionHandler in the files), implemented by the chat screen.
package handlers;

public interface ChatActionHandler {
}

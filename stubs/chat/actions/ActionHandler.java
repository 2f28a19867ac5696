// Stand-in for Zoho SalesIQ's chat action handler interface.
package chat.actions;

public interface ActionHandler {
}

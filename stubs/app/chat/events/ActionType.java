// Stand-in for Zoho SalesIQ's launcher action type.
package app.chat.events;

public enum ActionType {
    Clicked
}

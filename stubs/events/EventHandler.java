// Stand-in for an event handler interface of the merged dispatchers.
package events;

public interface EventHandler {
    boolean isEnabled();
}

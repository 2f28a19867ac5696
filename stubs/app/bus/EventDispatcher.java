// Stand-in for EventBus (renamed): the default bus hands each posted event to the subscribers of its class.
package app.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();
    private final List<Object[]> subscribers = new ArrayList<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    /**
     * A consumer registered twice here gets each event twice, while EventBus throws on a duplicate
     * register.
     */
    public <T> void register(Class<T> type, Consumer<T> subscriber) {
        subscribers.add(new Object[]{type, subscriber});
    }

    public void unregister(Consumer<?> subscriber) {
        subscribers.removeIf(s -> s[1] == subscriber);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        for (Object[] s : new ArrayList<>(subscribers)) {
            if (((Class<?>) s[0]).isInstance(event)) ((Consumer<Object>) s[1]).accept(event);
        }
    }
}

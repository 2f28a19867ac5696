package chat.tasks;

import java.util.ArrayList;
import java.util.Collection;

/** The chat's quick actions, cleared while the conversation is empty. */
public final class ActionHolder {
    final ArrayList<Object> actions = new ArrayList<>();

    public Collection<Object> actions() {
        return actions;
    }
}

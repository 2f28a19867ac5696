/*
 * Starts a message's client action when its row is tapped, unless the shared ActionCache already
 * holds a state for the same message, client action name, label and name. The new state uses the
 * message id as both ids and goes to ActionClickListener.startPending with the owning
 * MessageActionAdapter. The owner's action list is then rebound.
 */
package app.chat.widgets;

import android.view.View;

import java.util.ArrayList;
import java.util.Hashtable;

import clientactions.ActionRegistry;
import clientactions.ActionState;
import cache.ActionCache;

public final class MessageClientActionClickListener implements View.OnClickListener {

    public final String clientActionName;
    public final String label;
    public final String name;
    public final MessageActionAdapter owner;

    public MessageClientActionClickListener(MessageActionAdapter owner, String clientActionName, String label, String name) {
        this.owner = owner;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        final ArrayList entries = ActionCache.entries;
        // clicked stays true only when no cache entry matches. One match anywhere blocks the
        // start, so a tap while the action is pending, or before its result has been shown, does
        // nothing.
        boolean clicked = true;
        if(entries != null && entries.size() > 0) {
            for (int i = 0; i < entries.size(); i++) {
                Hashtable entry = (Hashtable) entries.get(i);
                if (entry != null) {
                    ActionState state = (ActionState) entry.get(owner.message.getId());

                    if (state != null && state.clientActionName.equals(clientActionName) && state.label.equals(label) && state.name.equals(name)) {
                        clicked = false;
                    }
                }
            }
        }
        if(clicked) {
            final ArrayList registry = ActionRegistry.actions;
            // The action is cached as pending, and its row shows progress until its loader timer ends.
            ActionClickListener.startPending(new ActionState(owner.message.getId(), owner.message.getId(), name, label, clientActionName, null, null, null), owner);
            // Rebinding lets onBindViewHolder find the new cached state and show the row's
            // spinner.
            owner.owner.actionAdapter.notifyDataSetChanged();
        }
    }
}

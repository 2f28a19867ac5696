/*
 * Handles a tap on a client action row of an input card. It first scans ActionCache.entries for a
 * state cached under the card's message id with the same action id, client action name, label and
 * name. If one exists, the tap is ignored, so an action already cached is not started twice.
 * Otherwise a new state is passed to ActionClickListener.startPending.
 */
package app.chat.widgets;

import android.view.View;

import java.util.ArrayList;
import java.util.Hashtable;

import cache.ActionCache;
import clientactions.ActionRegistry;
import clientactions.ActionState;

public final class ClientActionClickListener implements View.OnClickListener {

    public final InputCardActionAdapter holder;
    public final String label;
    public final String name;
    public final String clientAction;
    public final String actionId;

    public ClientActionClickListener(InputCardActionAdapter holder, String actionId, String clientAction, String label, String name) {
        this.holder = holder;
        this.actionId = actionId;
        this.clientAction = clientAction;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        ArrayList entries = ActionCache.entries;
        if (entries != null && entries.size() > 0) {
            int index = 0;
            while (true) {
                if (index >= entries.size()) {
                    break;
                }
                Hashtable hashtable = (Hashtable) entries.get(index);
                if (hashtable != null) {
                    ActionState actionState = (ActionState) hashtable.get(holder.message.getId());
                    // All five must match; the same action under another action id counts as
                    // different.
                    if (actionState != null && actionState.actionId.equals(actionId) && actionState.clientActionName.equals(clientAction) && actionState.label.equals(label) && actionState.name.equals(name)) {
                        return;
                    }
                }
                index++;
            }
        }
        ArrayList names = ActionRegistry.names;
        // Otherwise the action is cached as pending, and its row shows progress until its loader timer ends.
        ActionClickListener.startPending(new ActionState(holder.message.getId(), actionId, name, label, clientAction, null, null, null), holder);
        // Refreshing the parent's action list rebinds the rows, so the pending row changes at
        // once.
        holder.parent.actionsAdapter.refresh();
    }
}

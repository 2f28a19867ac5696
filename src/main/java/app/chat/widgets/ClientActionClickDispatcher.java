package app.chat.widgets;

import android.view.View;

import java.util.Hashtable;

import cache.ActionCache;
import clientactions.ActionState;

/** A tap on a carousel card's client action: unless one is already pending, it is cached as pending and its row shows progress. */
public final class ClientActionClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final DisplayCardActionAdapter adapter;
    public final String clientActionName, label, name;

    public ClientActionClickDispatcher(int kind, DisplayCardActionAdapter adapter, String clientActionName, String label, String name) {
        this.kind = kind;
        this.adapter = adapter;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        String messageId = adapter.message.getId();
        for (Object entry : ActionCache.cache) {
            ActionState state = (ActionState) ((Hashtable) entry).get(messageId);
            if (state != null && state.clientActionName.equals(clientActionName) && state.label.equals(label) && state.name.equals(name)) return;
        }
        Hashtable<String, ActionState> entry = new Hashtable<>();
        entry.put(messageId, new ActionState(messageId, adapter.card.getElements().get(adapter.owner.elementIndex).getId(), name, label, clientActionName, null, null, null));
        ActionCache.cache.add(entry);
        adapter.owner.actionAdapter.d();
    }
}

/*
 * Renders the action buttons of a display card as rows and reflects client action progress kept in
 * the shared ActionCache.entries list, where each entry is a Hashtable keyed by message id. For a
 * matching state, onBindViewHolder shows a spinner while no status is set, or the result text once
 * it is set. When the card has elements, that entry is then dropped from the cache. onFinish marks
 * a matching entry as timed out and rebinds the owner's action list. replaceActionEntry is the
 * static helper that removes or swaps the first matching entry.
 */
package app.chat.widgets;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clientactions.ActionState;
import cache.ActionCache;
import colors.ColorUtils;
import appearance.ThemeManager;

import com.apps.project5.R;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The type Action adapter.
 */
public final class DisplayCardActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoaderTimerListener {

    public final CardWidgetHolder owner;
    /**
     * Items are Message.Meta.DisplayCard.Action objects that onBindViewHolder casts one by one;
     * getItemCount treats null as an empty list.
     */
    public final ArrayList actions;
    public final Message.Meta.DisplayCard card;
    public final Message message;

    public DisplayCardActionAdapter(CardWidgetHolder owner, ArrayList actions, Message.Meta.DisplayCard card, Message message) {
        this.owner = owner;
        this.actions = actions;
        this.card = card;
        this.message = message;
    }

    /**
     * Bind view.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayCardActionViewHolder actionwidgetHolder = (DisplayCardActionViewHolder) holder;
        final Message.Meta.DisplayCard card = this.card;
        final Message message = this.message;
        try {
            Message.Meta.DisplayCard.Action action = (Message.Meta.DisplayCard.Action) actions.get(position);
            String label = action.getLabel();
            String name = action.getName();
            Message.Meta.DisplayCard.Element element = null;
            // The element at owner.elementIndex is only needed to build the ActionState below.
            // With no element list it stays null, and a finished result is then shown without
            // being removed from the cache.
            if (card.getElements() != null) {
                element = card.getElements().get(owner.elementIndex);
            }
            final TextView tv = actionwidgetHolder.label;
            View divider = actionwidgetHolder.divider;
            LinearLayout lay = actionwidgetHolder.container;
            ProgressBar progress = actionwidgetHolder.progress;

            // Each bind first resets the row to its plain state: label text in the submit button
            // colour and no spinner. Rows are recycled and may still show an earlier result or
            // progress.
            tv.setText(label);
            tv.setVisibility(View.VISIBLE);
            int color = ColorUtils.getColor(tv.getContext(), R.attr.siq_submit_button_background);
            tv.setTextColor(color);
            progress.setVisibility(View.GONE);

            // Types compare case-insensitively; any other type has its click listener cleared.
            if (action.getType().equalsIgnoreCase("url")) {
                String link = action.getLink();
                lay.setOnClickListener(new LinkClickListener(link));
            } else if (action.getType().equalsIgnoreCase("client_action")) {
                final String clientActionName = action.getClientActionName();
                // The scan stops at the first matching entry. Each non-matching entry before it
                // hides the spinner, so only that first match decides whether the row shows
                // progress, a result or the plain label.
                final ArrayList entries = ActionCache.entries;
                if(entries != null && entries.size() > 0) {
                    for (int i = 0; i < entries.size(); i++) {
                        Hashtable entry = (Hashtable) entries.get(i);
                        if (entry != null) {
                            ActionState state = (ActionState) entry.get(message.getId());

                            // A match needs a state stored under this message's id whose
                            // clientActionName, label and name all equal the row's. For example, a
                            // row labelled Pay with name pay and client action open matches only a
                            // state holding those same three strings.
                            if (state != null && state.clientActionName.equals(clientActionName) && state.label.equals(label) && state.name.equals(name)) {
                                if(state.status != null) {
                                    tv.setVisibility(View.VISIBLE);
                                    if (state.statusText != null) {
                                        // A statusText of Timeout, in any letter case, is replaced
                                        // by the timed_out string resource; any other text is
                                        // shown as given.
                                        if(state.statusText.equalsIgnoreCase("Timeout")) {
                                            tv.setText(tv.getContext().getResources().getString(R.string.timed_out));
                                        } else {
                                            tv.setText(state.statusText);
                                        }
                                        // Success turns the text green, and failure or timeout
                                        // turns it red; any other status keeps the submit button
                                        // colour set above.
                                        if (state.status.equalsIgnoreCase("success")) {
                                            tv.setTextColor(Color.GREEN);
                                        } else if (state.status.equalsIgnoreCase("failure") || state.status.equalsIgnoreCase("timeout")) {
                                            tv.setTextColor(Color.RED);
                                        }
                                    }
                                    if (element != null) {
                                        // With remove set to true, replaceActionEntry only deletes
                                        // the matching cache entry. The result therefore shows on
                                        // this bind, and the next bind shows the plain label
                                        // again.
                                        ActionState actionState = new ActionState(message.getId(), element.getId(), name, label, clientActionName, null, null, null);
                                        Hashtable clientAction = new Hashtable();
                                        clientAction.put(message.getId(), actionState);
                                        DisplayCardActionAdapter.replaceActionEntry(clientAction, this.message, name, label, clientActionName, true);
                                    }
                                    break;
                                } else {
                                    // A matching state with no status is still pending, so the
                                    // label is hidden and the spinner takes its place.
                                    progress.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.GONE);
                                }
                                break;
                            } else {
                                progress.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Every client_action row gets this listener, whatever the cache held. It receives
                // this adapter together with the row's client action name, label and name.
                lay.setOnClickListener(new ActionClickListener(2, this, clientActionName, label, name));
            } else {
                lay.setOnClickListener(null);
            }
            // Only the last row hides its divider. Both branches are set because recycled rows
            // keep their old visibility; with three actions, only position 2 hides it.
            if (position == getItemCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    /**
     * Removes the first cache entry whose state under the message's id matches name, label and
     * clientActionName. When remove is false, entry is appended at the end in its place. If
     * nothing matches, the cache is left as it was. Returning right after the removal avoids
     * walking indices shifted by it.
     */
    public static void replaceActionEntry(Hashtable entry, Message message, String name, String label, String clientActionName, boolean remove) {
        ArrayList entries = ActionCache.entries;
        for (int i = 0; i < entries.size(); i++) {
            Hashtable entryTemp = (Hashtable) entries.get(i);
            if (entryTemp != null) {
                ActionState state = (ActionState) entryTemp.get(message.getId());
                if (state != null && state.clientActionName.equals(clientActionName) && state.label.equals(label) && state.name.equals(name)) {
                    entries.remove(i);
                    if(!remove) {
                        entries.add(entry);
                    }
                    ActionCache.entries = entries;
                    return;
                }
            }
        }
    }

    /**
     * Create view holder.
     *
     * @param parent   the parent
     * @param viewType the view type
     * @return the view holder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_card_action_item, parent, false);
        DisplayCardActionViewHolder holder = new DisplayCardActionViewHolder(itemView);
        holder.container = itemView.findViewById(R.id.container_2);
        holder.label = itemView.findViewById(R.id.label);
        holder.label.setTypeface(ThemeManager.getTheme().typeface);
        holder.divider = itemView.findViewById(R.id.divider);
        holder.progress = itemView.findViewById(R.id.progress);
        return holder;
    }

    /**
     * On tick.
     *
     * @param numSeconds the num seconds
     */
    @Override
    public final void onTick(int numSeconds) {
    }

    /**
     * On finish.
     */
    @Override
    public final void onFinish(ActionState state) {
        // The state is rewritten as timed out, and onBindViewHolder then shows the timed_out
        // string in red for it.
        state.status = "timeout";
        state.statusText = "Timeout";
        Hashtable clientAction = new Hashtable();
        clientAction.put(state.messageId, state);
        final ArrayList actionCache = ActionCache.entries;

        if (actionCache != null) {
            for (int i = 0; i < actionCache.size(); i++) {
                Hashtable entry = (Hashtable) actionCache.get(i);
                if (entry != null) {
                    ActionState pastState = (ActionState) entry.get(state.messageId);

                    // The timed-out state replaces the first matching entry and moves to the end
                    // of the list. When nothing matches, it is not added at all.
                    if (pastState != null && pastState.clientActionName.equals(state.clientActionName) && pastState.label.equals(state.label) && pastState.name.equals(state.name)) {
                        actionCache.remove(i);
                        actionCache.add(clientAction);
                        break;
                    }
                }
            }
        }
        ActionCache.entries = actionCache;
        // Rebinding the owner's action adapter makes its rows read the updated cache.
        owner.actionAdapter.notifyDataSetChanged();
    }

    /**
     * Gets item count.
     *
     * @return the item count
     */
    @Override
    public final int getItemCount() {
        return actions == null ? 0 : actions.size();
    }
}

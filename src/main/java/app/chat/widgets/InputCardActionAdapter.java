/*
 * Binds the action rows of an input card inside an ActionsMessageHolder. The row count comes from
 * the parent's actionCount, and the card's actions fill the last rows; any leading rows are left
 * as blank blocks in the widget background color. Client action rows reflect state cached in
 * ActionCache.entries, matched on the message id key, this adapter's action id, client action
 * name, label and name. A matched state without a status shows a spinner; one with a status shows
 * its outcome once and is then dropped. The loader timer's onFinish marks the matching entry as
 * timed out and refreshes the parent's adapter.
 */
package app.chat.widgets;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;
import appearance.ThemeManager;
import colors.ColorUtils;
import cache.ActionCache;
import clientactions.ActionState;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class InputCardActionAdapter extends BaseAdapter implements LoaderTimerListener {

    public final List actions;
    public final Message message;
    /**
     * Shared by every row of this card and part of the cache key, so the same action under another
     * id is tracked separately.
     */
    public final String actionId;
    /**
     * Supplies actionCount and the actionsAdapter that onFinish and ClientActionClickListener
     * refresh.
     */
    public final ActionsMessageHolder parent;

    public InputCardActionAdapter(ActionsMessageHolder holder, String str, List list, Message message) {
        this.parent = holder;
        this.actionId = str;
        this.actions = list;
        this.message = message;
    }

    // Drops the cached state of the matching action and, unless removeOnly is set, stores newState in its place.
    public static void replaceActionState(Hashtable newState, Message message, String actionId, String name, String label, String clientActionName, boolean removeOnly) {
        // Matches like ActionAdapter.replaceActionState but also on action id. The list is written
        // back only when a match is found.
        ArrayList temp = ActionCache.entries;
        for (int index = 0; index < temp.size(); index++) {
            Hashtable hashtable = (Hashtable) temp.get(index);
            if (hashtable != null) {
                ActionState actionState = (ActionState) hashtable.get(message.getId());
                if (actionState != null && actionState.actionId.equals(actionId) && actionState.clientActionName.equals(clientActionName) && actionState.label.equals(label) && actionState.name.equals(name)) {
                    // Returning right after the removal avoids skipping the shifted element. A
                    // replacement state is appended at the end of the list.
                    temp.remove(index);
                    if (!removeOnly) {
                        temp.add(newState);
                    }
                    ActionCache.entries = temp;
                    return;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A non-null list gives parent.actionCount rows; for example, actionCount 5 with 2 actions
        // gives 3 blank rows followed by 2 action rows.
        return this.actions == null ? 0 : this.parent.actionCount;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        ActionLoaderHolder holder = (ActionLoaderHolder) baseViewHolder;
        ActionsMessageHolder parent = this.parent;
        Message message = this.message;
        List actions = this.actions;
        try {
            int adapterPosition = holder.getAdapterPosition();
            View separator = holder.separator;
            View container = holder.container;
            View progress = holder.progress;
            TextView labelView = holder.label;
            // Actions fill the last rows; the rows before them stay empty
            if (adapterPosition >= parent.actionCount - actions.size()) {
                // With actionCount 5 and 2 actions the offset is 3, so position 3 binds actions[0]
                // and position 4 binds actions[1].
                Message.Meta.DisplayCard.Action action = (Message.Meta.DisplayCard.Action) actions.get(position - (parent.actionCount - actions.size()));
                String label = action.getLabel();
                String name = action.getName();
                String actionId = this.actionId;
                // Resets the row to its plain look, because a recycled row may carry a spinner or
                // status color from an earlier bind.
                labelView.setText(label);
                labelView.setVisibility(View.VISIBLE);
                labelView.setTextColor(ColorUtils.getColor(labelView.getContext(), R.attr.textPrimaryColor));
                progress.setVisibility(View.GONE);
                if ("url".equalsIgnoreCase(action.getType())) {
                    container.setOnClickListener(new ActionUrlClickListener(action));
                } else if ("client_action".equalsIgnoreCase(action.getType())) {
                    String clientActionName = action.getClientActionName();
                    // Looks for a cached state with this message id key and the same action id,
                    // client action name, label and name.
                    ArrayList temp = ActionCache.entries;
                    if (temp != null && temp.size() > 0) {
                        int index = 0;
                        while (true) {
                            if (index < temp.size()) {
                                Hashtable hashtable = (Hashtable) temp.get(index);
                                if (hashtable != null) {
                                    ActionState cached = (ActionState) hashtable.get(message.getId());
                                    if (cached != null && cached.actionId.equals(actionId) && cached.clientActionName.equals(clientActionName) && cached.label.equals(label) && cached.name.equals(name)) {
                                        if (cached.status != null) {
                                            labelView.setVisibility(View.VISIBLE);
                                            String statusText = cached.statusText;
                                            if (statusText != null) {
                                                // A "Timeout" status text, in any case, is replaced
                                                // by the livechat_action_timed_label string.
                                                if (statusText.equalsIgnoreCase("Timeout")) {
                                                    labelView.setText(labelView.getContext().getResources().getString(R.string.livechat_action_timed_label));
                                                } else {
                                                    labelView.setText(cached.statusText);
                                                }
                                                // Green for success, red for failure or timeout; any
                                                // other status keeps the primary text color.
                                                if (cached.status.equalsIgnoreCase("success")) {
                                                    labelView.setTextColor(Color.GREEN);
                                                } else if (cached.status.equalsIgnoreCase("failure") || cached.status.equalsIgnoreCase("timeout")) {
                                                    labelView.setTextColor(Color.RED);
                                                }
                                            }
                                            // With removeOnly true, this state is never stored;
                                            // the matching entry is simply removed, so the outcome
                                            // shows once and the next bind shows the plain label.
                                            ActionState actionState = new ActionState(message.getId(), actionId, name, label, clientActionName, null, null, null);
                                            Hashtable clientAction = new Hashtable();
                                            clientAction.put(message.getId(), actionState);
                                            replaceActionState(clientAction, this.message, actionId, name, label, clientActionName, true);
                                            break;
                                        }
                                        // A matched state without a status is pending, so the
                                        // spinner replaces the label.
                                        progress.setVisibility(View.VISIBLE);
                                        labelView.setVisibility(View.GONE);
                                        break;
                                    }
                                    // For a non-matching entry the spinner stays hidden and the
                                    // scan continues.
                                    progress.setVisibility(View.GONE);
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Every client action row gets the listener; it ignores taps while a matching
                    // state is cached.
                    container.setOnClickListener(new ClientActionClickListener(this, actionId, clientActionName, label, name));
                }
                // Only the last row hides its separator.
                if (position == getItemCount() - 1) {
                    separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.VISIBLE);
                }
            } else {
                // Blank leading rows get no separator and the widget background; their label,
                // spinner and listener are not touched here.
                separator.setVisibility(View.GONE);
                container.setBackgroundColor(ColorUtils.getColor(container.getContext(), R.attr.widgetBackgroundColor));
            }
        } catch (Exception e) {
            // Any exception during binding is logged, leaving the row as far as it got.
            LiveChatUtil.log(e);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.livechat_layout_card_actions, viewGroup, false);
        ActionLoaderHolder holder = new ActionLoaderHolder(itemView);
        holder.container = itemView.findViewById(R.id.action_container);
        holder.label = itemView.findViewById(R.id.livechat_action_text);
        holder.label.setTypeface(ThemeManager.getInstance().typeface);
        holder.separator = itemView.findViewById(R.id.livechat_separator);
        holder.progress = itemView.findViewById(R.id.livechat_action_progress);
        return holder;
    }

    @Override
    public final void onFinish(ActionState actionState) {
        // Marks the state timed out, so its row's next bind shows the timed-out label in red.
        actionState.status = "timeout";
        actionState.statusText = "Timeout";
        Hashtable hashtable = new Hashtable();
        hashtable.put(actionState.messageId, actionState);
        // The first entry matching all five keys is replaced by the timed-out table, appended at
        // the end. If there is no match, nothing is stored.
        ArrayList temp = ActionCache.entries;
        if (temp != null) {
            for (int index = 0; index < temp.size(); index++) {
                Hashtable entry = (Hashtable) temp.get(index);
                if (entry != null) {
                    ActionState cached = (ActionState) entry.get(actionState.messageId);
                    if (cached != null && cached.actionId.equals(actionState.actionId) && cached.clientActionName.equals(actionState.clientActionName) && cached.label.equals(actionState.label) && cached.name.equals(actionState.name)) {
                        temp.remove(index);
                        temp.add(hashtable);
                        ActionCache.entries = temp;
                        break;
                    }
                }
            }
        }
        // Refreshes whichever adapter the parent holds now, so its rows rebind.
        this.parent.actionsAdapter.refresh();
    }

    @Override
    public final void onTick(int i) {
    }
}

/*
 * Binds the action rows of a display card, one row per action, showing the action's label. Client
 * action rows also reflect state cached in ActionCache.entries, a shared list of one-entry tables
 * keyed by message id and matched on client action name, label and name. A cached state without a
 * status shows a spinner in place of the label. A cached state with a status shows its outcome
 * once and is then removed. When a loader timer ends, onFinish rewrites the matching entry as a
 * timeout and refreshes the card's adapter so the rows rebind.
 */
package app.chat.widgets;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;
import actions.ActionClickListener;
import appearance.ThemeManager;
import colors.ColorUtils;
import cache.ActionCache;
import clientactions.ActionState;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class ActionAdapter extends BaseAdapter implements LoaderTimerListener {

    /**
     * Actions in display order; a null list gives zero rows.
     */
    public final List actions;
    public final Message message;
    /**
     * Card holder whose actionsAdapter field onFinish refreshes.
     */
    public final DisplayCardMessageHolder parentHolder;

    public ActionAdapter(DisplayCardMessageHolder holder, List list, Message message) {
        this.parentHolder = holder;
        this.actions = list;
        this.message = message;
    }

    // Drops the cached state of the matching action and, unless removeOnly is set, stores newState in its place.
    public static void replaceActionState(Hashtable newState, Message message, String name, String label, String clientActionName, boolean removeOnly) {
        // This is the same list object as ActionCache.entries, so it is changed in place. The scan
        // stops at the first table whose state under this message id matches all three keys, and
        // later duplicates are left. If nothing matches, the list is unchanged.
        ArrayList temp = ActionCache.entries;
        for (int index = 0; index < temp.size(); index++) {
            Hashtable hashtable = (Hashtable) temp.get(index);
            if (hashtable != null) {
                ActionState actionState = (ActionState) hashtable.get(message.getId());
                if (actionState != null && actionState.clientActionName.equals(clientActionName) && actionState.label.equals(label) && actionState.name.equals(name)) {
                    // Breaking right after the removal keeps the index loop from skipping the
                    // element that shifts into this slot. Any new state is appended at the end,
                    // not put back at the old index.
                    temp.remove(index);
                    if (!removeOnly) {
                        temp.add(newState);
                    }
                    break;
                }
            }
        }
        ActionCache.entries = temp;
    }

    @Override
    public final int getItemCount() {
        return this.actions == null ? 0 : this.actions.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateViewHolder always builds an ActionItemHolder.
        ActionItemHolder holder = (ActionItemHolder) baseViewHolder;
        Message message = this.message;
        try {
            Message.Meta.DisplayCard.Action action = (Message.Meta.DisplayCard.Action) actions.get(position);
            String label = action.getLabel();
            String name = action.getName();
            TextView labelView = holder.label;
            View separator = holder.separator;
            LinearLayout container = holder.container;
            ProgressBar progress = holder.progress;
            // Each bind first resets the row to its plain look: label visible in the primary text
            // color and spinner hidden. A recycled row may still carry a spinner or status color
            // from an earlier bind.
            labelView.setText(label);
            labelView.setVisibility(View.VISIBLE);
            labelView.setTextColor(ColorUtils.getColor(labelView.getContext(), R.attr.textPrimaryColor));
            progress.setVisibility(View.GONE);
            // Only "url" and "client_action" actions get a click listener. A row of any other type
            // has its listener cleared, so it is shown but does nothing when tapped.
            if ("url".equalsIgnoreCase(action.getType())) {
                container.setOnClickListener(new ActionClickListener(23, action));
            } else if (action.getType().equalsIgnoreCase("client_action")) {
                String clientActionName = action.getClientActionName();
                // Looks for a cached state under this message id with the same client action name,
                // label and name.
                ArrayList temp = ActionCache.entries;
                if (temp != null && temp.size() > 0) {
                    int index = 0;
                    while (true) {
                        if (index >= temp.size()) {
                            break;
                        }
                        Hashtable hashtable = (Hashtable) temp.get(index);
                        if (hashtable != null) {
                            ActionState cached = (ActionState) hashtable.get(message.getId());
                            if (cached != null && cached.clientActionName.equals(clientActionName) && cached.label.equals(label) && cached.name.equals(name)) {
                                // A state with a status shows its outcome text; a matched state
                                // without one falls through to the spinner below.
                                if (cached.status != null) {
                                    labelView.setVisibility(View.VISIBLE);
                                    String statusText = cached.statusText;
                                    if (statusText != null) {
                                        // A status text of "Timeout", in any case, is replaced by
                                        // the livechat_action_timed_label string; any other text
                                        // is shown as stored.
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
                                    // With removeOnly true, the state built here is never stored;
                                    // it only carries the keys. The matching entry is dropped, so
                                    // the outcome shows once and the next bind of this row shows
                                    // the plain label.
                                    ActionState actionState = new ActionState(message.getId(), message.getId(), name, label, clientActionName, null, null, null);
                                    Hashtable clientAction = new Hashtable();
                                    clientAction.put(message.getId(), actionState);
                                    replaceActionState(clientAction, this.message, name, label, clientActionName, true);
                                    break;
                                }
                                // A matched state with no status is pending, so the spinner
                                // replaces the label.
                                progress.setVisibility(View.VISIBLE);
                                labelView.setVisibility(View.GONE);
                                break;
                            }
                            // For a non-matching entry the spinner stays hidden and the scan goes
                            // on.
                            progress.setVisibility(View.GONE);
                        }
                        index++;
                    }
                }
                // Every client action row gets this listener, whatever its cached state.
                container.setOnClickListener(new ActionClientListener(this, clientActionName, label, name));
            } else {
                container.setOnClickListener(null);
            }
            // Only the last row hides its separator; with 3 actions, position 2 has none.
            if (position == getItemCount() - 1) {
                separator.setVisibility(View.GONE);
            } else {
                separator.setVisibility(View.VISIBLE);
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
        ActionItemHolder holder = new ActionItemHolder(itemView);
        holder.container = itemView.findViewById(R.id.action_container);
        holder.label = itemView.findViewById(R.id.livechat_action_text);
        // The theme typeface is applied once per created row, not on every bind.
        holder.label.setTypeface(ThemeManager.getInstance().typeface);
        holder.separator = itemView.findViewById(R.id.livechat_separator);
        holder.progress = itemView.findViewById(R.id.livechat_action_progress);
        return holder;
    }

    @Override
    public final void onFinish(ActionState actionState) {
        // Marks the state timed out, so its next bind shows the timed-out label in red.
        actionState.status = "timeout";
        actionState.statusText = "Timeout";
        Hashtable hashtable = new Hashtable();
        hashtable.put(actionState.messageId, actionState);
        // Only the first entry matching all three keys is replaced, by a table holding the
        // timed-out state appended at the end. If none matches, for instance because the entry was
        // already removed after being shown, nothing is stored.
        ArrayList temp = ActionCache.entries;
        if (temp != null) {
            for (int index = 0; index < temp.size(); index++) {
                Hashtable entry = (Hashtable) temp.get(index);
                if (entry != null) {
                    ActionState cached = (ActionState) entry.get(LiveChatUtil.getString(actionState.messageId));
                    if (cached != null && cached.clientActionName.equals(actionState.clientActionName) && cached.label.equals(actionState.label) && cached.name.equals(actionState.name)) {
                        temp.remove(index);
                        temp.add(hashtable);
                        break;
                    }
                }
            }
        }
        ActionCache.entries = temp;
        // This is null when the card had no actions to show, so the refresh is skipped.
        BaseAdapter adapter = this.parentHolder.actionsAdapter;
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public final void onTick(int i) {
    }
}

/*
 * Turns a flat list of market subs into rows and shows them in a RecyclerView. buildItems walks
 * the subs in order and starts a header whenever the subtype changes. It pairs each two
 * consecutive "combo" subs into one COMBO_ROW and gives every other sub a row of type 0, from
 * which onCreateViewHolder picks a two-cell RowHolder or a MarketHeaderHolder. Both holders fill
 * their cells through bindSubItem, which looks up the sub's open position in the fancy list and
 * sets prices, suspended text and the lock. updateItems rebuilds the rows, diffs them against the
 * current ones with RowDiffCallback and dispatches the changes, while notifyBookChanged rebinds
 * every row with a payload.
 */
package app.betting.adapters;

import app.statement.binding.MarketHeaderBinding;
import app.statement.binding.TeamCellBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;

import actions.ActionClickListener;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import util.CurrencyFormatter;
import listeners.BetListener;

import java.util.ArrayList;
import java.util.List;

public final class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of a combo row holding up to two subs; all other rows use type 0.
     */
    private static final int COMBO_ROW = 1;
    public final BetListener eventHandler;
    /**
     * Held by reference; updateItems clears and refills this same list in place.
     */
    public final List<TeenPatti20Data.Data.Sub> subs;
    public final String marketName;
    /**
     * Not copied and read on every bind, so a change to this list shows at the next bind.
     */
    public final List<CasinoBookData.Data.Fancy> fancies;

    public MarketAdapter(ArrayList<TeenPatti20Data.Data.Sub> subs, ArrayList<CasinoBookData.Data.Fancy> fancy, BetListener eventHandler, String marketName) {
        this.subs = subs;
        this.fancies = fancy;
        this.eventHandler = eventHandler;
        this.marketName = marketName;
        // Field initialisers run before the constructor body, so items is already an empty list at
        // this point.
        items.clear();
        // Runs after marketName is assigned, because buildItems reads it to choose header text.
        items.addAll(buildItems(subs));
    }

    /**
     * Rows currently shown; getItemCount, getItemViewType and both binds index into it, so it
     * changes only together with a notify or a diff dispatch.
     */
    public final ArrayList<RowItem> items = new ArrayList<>();

    public void notifyBookChanged() {
        if (!items.isEmpty()) {
            // Rebind every row with the "book_update" payload
            notifyItemRangeChanged(0, items.size(), "book_update");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns either COMBO_ROW (a combo pair) or 0.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than item.type; onCreateViewHolder makes the two
        // agree.
        RowItem item = items.get(position);
        if (holder instanceof MarketHeaderHolder) {
            bindHeader((MarketHeaderHolder) holder, item);
        } else if (holder instanceof RowHolder) {
            bindRow((RowHolder) holder, item);
        }
    }

    /**
     * A payload bind does the same work as a full bind. A holder of neither known type falls
     * through to onBindViewHolder(holder, position).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind was asked for, which goes to the two-argument
        // method.
        if (!payloads.isEmpty()) {
            RowItem item = items.get(position);
            if (holder instanceof MarketHeaderHolder) {
                bindHeader((MarketHeaderHolder) holder, item);
                return;
            } else if (holder instanceof RowHolder) {
                bindRow((RowHolder) holder, item);
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // COMBO_ROW gets a two-cell RowHolder. Every other type, including 0, gets a holder
        // built on MarketHeaderBinding.
        if (viewType == COMBO_ROW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_card, parent, false);
            return new RowHolder(view);
        } else {
            MarketHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.market_header, parent, false);
            return new MarketHeaderHolder(binding);
        }
    }

    public void bindHeader(@NonNull MarketHeaderHolder holder, RowItem item) {
        // A type 0 row shows its single sub in the header binding's cell; its item.second is
        // always null.
        holder.binding.setData(item.first);
        holder.binding.setFancy(fancies);
        holder.binding.setListener(eventHandler);
        bindSubItem(holder.binding.cell, item.first);
        // Only the first row of a subtype run shows a title; the other rows hide the title view,
        // so a recycled holder drops any earlier header.
        if (item.showHeader) {
            holder.binding.headerTitle.setVisibility(View.VISIBLE);
            holder.binding.headerTitle.setText(item.headerText);
        } else {
            holder.binding.headerTitle.setVisibility(View.GONE);
        }
    }

    public void bindSubItem(TeamCellBinding binding, TeenPatti20Data.Data.Sub data) {
        // A null sub, as in an unpaired combo row, keeps the cell's space (INVISIBLE, not GONE)
        // but hides its content.
        if (data == null) {
            binding.teamView.setVisibility(View.INVISIBLE);
        } else {
            binding.teamView.setVisibility(View.VISIBLE);
            binding.team.setText(data.nat);
            TextView openPosition = binding.openPosition;
            Integer sid = data.sid;
            // Only a fancy with the same sid and a subid of 0 counts, and the first such match is
            // used.
            if (sid != null && fancies != null) {
                boolean isFoundFancy = false;
                for (CasinoBookData.Data.Fancy fancy : fancies) {
                    if (fancy.sid.equals(sid) && fancy.subid.equals(0)) {
                        openPosition.setVisibility(View.VISIBLE);
                        openPosition.setText(CurrencyFormatter.format(Float.parseFloat(String.valueOf(fancy.amt))));
                        int color;
                        // Strictly positive amounts get the profit colour, while zero and negative
                        // amounts get the loss colour.
                        if (fancy.amt.doubleValue() > 0)
                            color = R.color.position_profit;
                        else color = R.color.position_loss;
                        openPosition.setTextColor(openPosition.getContext().getColor(color));
                        isFoundFancy = true;
                        break;
                    }
                }
                // Hidden when no fancy matched, so a recycled cell never keeps the position of an
                // earlier sub.
                if (!isFoundFancy) openPosition.setVisibility(View.GONE);
            } else openPosition.setVisibility(View.GONE);
            binding.viewMarket.setOnClickListener(new ActionClickListener(18, data));
            ConstraintLayout card = (ConstraintLayout) binding.valueCard;
            TextView cardBack = binding.back;
            TextView cardLay = binding.lay;
            // The card's tag is reset to this sub on every bind, so after recycling it always
            // matches the data shown.
            card.setTag(data);
            card.setOnClickListener(new ActionClickListener(17, this));
            // A null or zero b marks the sub as suspended: the back text becomes the suspended
            // string in the no-price colour and the lay view is hidden; b = 1.5 instead shows its
            // price and bs.
            boolean status = data.b != null && data.b != 0;
            cardBack.setText(status ? data.getB() : card.getContext().getString(R.string.suspended));
            cardBack.setTextColor(card.getContext().getColor(status ? R.color.price_text : R.color.no_price_text));
            cardLay.setVisibility(status ? View.VISIBLE : View.GONE);
            if(status)cardLay.setText(String.valueOf(data.bs));
            // The lock is hidden only for a gstatus of "OPEN" or "1" in any case; null or any
            // other value shows it.
            binding.lock.setVisibility(data.gstatus != null && (data.gstatus.equalsIgnoreCase("OPEN") || data.gstatus.equalsIgnoreCase("1")) ? View.GONE : View.VISIBLE);
        }
    }

    public void bindRow(@NonNull RowHolder holder, RowItem item) {
        TextView title = holder.titleView;

        // Same rule as the header holder: only the first row of a subtype run shows its title.
        if (item.showHeader) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.headerText);
        } else {
            title.setVisibility(View.GONE);
        }
        // First cell
        bindSubItem(holder.firstCell, item.first);

        // Second cell, hidden when there is no paired item
        bindSubItem(holder.secondCell, item.second);
    }

    public ArrayList<RowItem> buildItems(List<TeenPatti20Data.Data.Sub> subs) {
        ArrayList<RowItem> rows = new ArrayList<>();
        if (subs == null || subs.isEmpty())
            return rows;

        // lastType holds the previous row's subtype so a header starts when it changes; subtypes
        // player, player, method give headers on the first and third subs only.
        String lastType = null;
        for (int position = 0; position < subs.size(); position++) {
            TeenPatti20Data.Data.Sub current = subs.get(position);
            // Every sub needs a non-null subtype, since it is compared without a null check.
            boolean showHeader = (position == 0) || !current.subtype.equalsIgnoreCase(lastType);

            String headerText = null;
            if (showHeader) {
                headerText = current.subtype;
                // Header text depends on marketName: goal2 and goal each rename some subtypes,
                // other markets rename only extraruns, and anything unmatched has its first letter
                // capitalised, so "over" becomes "Over".
                if(marketName.equalsIgnoreCase("goal2")){
                    if (headerText.equalsIgnoreCase("player")) headerText = "Who Will Goal Next?";
                    else if (headerText.equalsIgnoreCase("method")) headerText = "Method Of Next Goal";
                    else if (headerText.equalsIgnoreCase("combo")) headerText = "Combo";
                    else {
                        StringBuilder sb = new StringBuilder(headerText);
                        // Reads charAt(0), so the subtype must not be empty.
                        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                        headerText = sb.toString();
                    }
                }else if(marketName.equalsIgnoreCase("goal")){
                    if(headerText.equalsIgnoreCase("player"))headerText = "Who Will Goal Next?";
                    else if(headerText.equalsIgnoreCase("goal"))headerText = "Method Of Next Goal";
                    else {
                        StringBuilder sb = new StringBuilder(headerText);
                        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                        headerText = sb.toString();
                    }
                }else{
                    if(headerText.equalsIgnoreCase("extraruns"))headerText = "Extra Runs";
                    else {
                        StringBuilder sb = new StringBuilder(headerText);
                        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                        headerText = sb.toString();
                    }
                }
            }
            // Combos pair in order: combo, combo, combo gives one paired row and then one row with
            // a null second cell.
            if (current.subtype.equalsIgnoreCase("combo")) {
                int nextIndex = position + 1;
                // If next item is also "combo", pair it
                TeenPatti20Data.Data.Sub nextItem = null;
                if (nextIndex < subs.size()
                        && subs.get(nextIndex).subtype.equalsIgnoreCase("combo")) {
                    nextItem = subs.get(nextIndex);
                    // Moving position onto the partner makes the loop's increment skip it, so each
                    // sub lands in exactly one row.
                    position = nextIndex;   // consume both items
                }

                rows.add(new RowItem(COMBO_ROW, current, nextItem, showHeader, headerText));
                // The partner is also combo, so lastType comes out the same whether one or two
                // subs were used.
                lastType = current.subtype;
            } else {
                rows.add(new RowItem(0, current, null, showHeader, headerText));
                lastType = current.subtype;
            }
        }
        return rows;
    }

    public void updateItems(ArrayList<TeenPatti20Data.Data.Sub> newItems) {
        // Diff the current rows against the new ones before replacing them
        ArrayList<RowItem> newRows = buildItems(newItems);
        // The diff is computed before items is replaced, because RowDiffCallback compares the old
        // rows with the new ones.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RowDiffCallback(items, newRows));
        // subs is refilled in place because the field is final; a null newItems leaves it empty,
        // and buildItems then gives no rows.
        subs.clear();
        if (newItems != null) {
            subs.addAll(newItems);
        }
        items.clear();
        items.addAll(newRows);
        // Dispatch comes after items holds the new rows, so any rebinding it triggers reads the
        // new data.
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}

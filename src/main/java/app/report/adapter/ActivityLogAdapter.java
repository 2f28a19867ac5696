/*
 * Lists activity log entries, one row per entry with user name, time and IP, plus an action label
 * and detail text whose visibility depends on filterType. Rows come from items or, while
 * showFiltered is true, from filteredItems, for both counting and binding. The IP text of each row
 * carries its entry as a tag and gets the shared click listener.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.apps.project5.R;
import com.apps.project5.network.model.ActivityLogData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

import dates.DateFormatter;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class ActivityLogAdapter extends BaseAdapter {
    /**
     * May be null, which counts as zero rows.
     */
    public final List items;
    /**
     * Starts empty and is read only while showFiltered is true.
     */
    public final ArrayList filteredItems = new ArrayList();
    public boolean showFiltered;
    /**
     * Fixed at construction and compared without case: endlogin hides the action and detail views,
     * and password shows them with the entry's detail.
     */
    public final String filterType;
    public final View.OnClickListener clickListener;

    public ActivityLogAdapter(ArrayList items, String filterType, View.OnClickListener clickListener) {
        this.items = items;
        this.filterType = filterType;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        if ((showFiltered ? filteredItems : items) != null) {
            return (showFiltered ? filteredItems : items).size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the row positions.
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_list_item, viewGroup, false);
        ActivityLogViewHolder logViewHolder = new ActivityLogViewHolder(view);
        logViewHolder.userNameText = view.findViewById(R.id.userNameText);
        logViewHolder.timeText = view.findViewById(R.id.timeText);
        logViewHolder.ipText = view.findViewById(R.id.ipText);
        logViewHolder.actionLabel = view.findViewById(R.id.actionLabel);
        logViewHolder.detailText = view.findViewById(R.id.detailText);
        return logViewHolder;
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        List list = (showFiltered ? filteredItems : items);
        // The entry is read at the holder's adapter position rather than at the position argument.
        int adapterPosition = holder.getAdapterPosition();
        TextView actionLabel = ((ActivityLogViewHolder) holder).actionLabel;
        TextView detailText = ((ActivityLogViewHolder) holder).detailText;
        ActivityLogData.Datum item = (ActivityLogData.Datum) list.get(adapterPosition);

        (( ActivityLogViewHolder ) holder).userNameText.setText(item.uname);
        // edt is converted for the default time zone and reformatted with the same pair of
        // patterns as the statement rows.
        String date = DateConverter.convert( item.edt, TimeZone.getDefault());
        (( ActivityLogViewHolder ) holder).timeText.setText(DateFormatter.formatDate(date,"MM/dd/yyyy hh:mm:ss aa","dd/MM/yyyy HH:mm:ss"));
        (( ActivityLogViewHolder ) holder).ipText.setText(item.ip);
        // Other filterType values change neither view's visibility nor the detail text.
        if (this.filterType.equalsIgnoreCase("endlogin")) {
            actionLabel.setVisibility(View.GONE);
            detailText.setVisibility(View.GONE);
        } else if (this.filterType.equalsIgnoreCase("password")) {
            actionLabel.setVisibility(View.VISIBLE);
            detailText.setVisibility(View.VISIBLE);
            detailText.setText(item.bdetail);
        }
        ( (ActivityLogViewHolder) holder).ipText.setTag(item);
        ( (ActivityLogViewHolder) holder).ipText.setOnClickListener(clickListener);

    }
}

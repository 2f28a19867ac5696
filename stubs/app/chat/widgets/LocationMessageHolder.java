// Stand-in for Zoho SalesIQ's location message holder: its message and the location it shows.
package app.chat.widgets;

import android.location.Location;
import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.bridge2.BaseViewHolder;

public class LocationMessageHolder extends BaseViewHolder {
    public Message message;
    public Location location;

    public LocationMessageHolder(View itemView) {
        super(itemView);
    }

    public Location locationValue() {
        return location;
    }
}

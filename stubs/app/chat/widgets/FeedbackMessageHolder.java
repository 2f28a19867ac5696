// Stand-in for Zoho SalesIQ's feedback message holder.
package app.chat.widgets;

import android.app.Activity;
import android.view.View;

import app.bridge2.BaseViewHolder;

public class FeedbackMessageHolder extends BaseViewHolder {
    public FeedbackMessageHolder(View itemView) {
        super(itemView);
    }

    public Activity hostActivity() {
        return (Activity) itemView.getContext();
    }
}

// Stand-in for Zoho SalesIQ's client-action tap: records the action the visitor started on its adapter's row.
package app.chat.widgets;

import android.view.View;

public class ActionClientListener implements View.OnClickListener {
    public final ActionAdapter adapter;
    public final String clientActionName, label, name;
    public static String lastAction;

    public ActionClientListener(ActionAdapter adapter, String clientActionName, String label, String name) {
        this.adapter = adapter;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        lastAction = clientActionName;
    }
}

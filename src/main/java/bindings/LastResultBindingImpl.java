/*
 * Shows a label and a round's winner, and hands taps on the row to the settings. With no result
 * the winner text is cleared, and with no settings the row gets no click listener.
 */
package bindings;

import android.view.View;

import com.apps.project5.network.model.LastResultsData;

import settings.ContentSettings;

public class LastResultBindingImpl extends LastResultBinding {
    // dirty bits: 1 label, 2 settings, 4 result
    public String label;
    public ContentSettings settings;
    public LastResultsData.Data.Result result;

    public LastResultBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        labelText.setText(label);
        winText.setText(result == null ? null : result.win);
        getRoot().setOnClickListener(settings == null ? null : v -> settings.onResult(result));
    }
}

package panels;

import android.view.View;

/** A panel with a status view that a deferred action hides. */
public class StatusPanel {
    public final Binding binding;

    public StatusPanel(View statusView) {
        binding = new Binding(statusView);
    }

    public static class Binding {
        public final View statusView;

        Binding(View statusView) {
            this.statusView = statusView;
        }
    }
}

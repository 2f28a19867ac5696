// Stand-in for a Zoho SalesIQ screen with a search action (obfuscated): its search (H0) and the action item's state.
package app.core;

import android.view.MenuItem;

public class I_2 {
    /** The search under way; null when none. */
    public Search H0;
    public MenuItem expandedItem;

    public void t0(MenuItem item) {
        expandedItem = null;
    }

    public void u0(MenuItem item) {
        expandedItem = item;
    }

    public static class Search {
        public String query;

        public Search(String query) {
            this.query = query;
        }

        /** Ends the search. */
        public void d() {
            query = null;
        }
    }
}

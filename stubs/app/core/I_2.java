// Stand-in for a Zoho SalesIQ screen with a search action (obfuscated): the help articles with their search (H0) and the chat launcher.
package app.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;

import app.articles.ArticlesListFragment;
import app.chat.databinding.LauncherBinding;
import app.chat.floating.FloatingWidget;
import app.chat.launcher.LauncherManager;
import app.chat.launcher.LauncherView;
import app.chat.widgets.ActionClickListener;

public class I_2 extends Fragment {
    /** The search under way; null when none. */
    public Search H0;
    public MenuItem expandedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout column = new LinearLayout(root.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        MaterialToolbar toolbar = new MaterialToolbar(root.getContext());
        TextView search = label(toolbar, "Search");
        EditText field = new EditText(root.getContext());
        field.setId(R.id.kb_search);
        field.setVisibility(View.GONE);
        toolbar.addView(field);
        H0 = new Search(field);
        MenuItem item = toolbar.getMenu().add("Search").setActionView(field).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setOnActionExpandListener(new MenuExpandListener(0, this));
        search.setOnClickListener(v -> {
            if (field.getVisibility() == View.VISIBLE) {
                item.collapseActionView();
            } else {
                field.setVisibility(View.VISIBLE);
                item.expandActionView();
            }
        });
        RecyclerView list = new RecyclerView(root.getContext());
        list.setId(R.id.kb_list);
        new ArticlesListFragment(list);
        column.addView(toolbar);
        column.addView(list, new LinearLayout.LayoutParams(-1, -1));
        root.addView(column);
        // The chat launcher floats over the screen.
        FloatingWidget.currentActivity = requireActivity();
        MobilistenToggleFAB fab = new MobilistenToggleFAB(root.getContext());
        fab.setId(R.id.chat_launcher);
        label(fab, "Chat with us");
        fab.setOnClickListener(new ActionClickListener(3, new LauncherManager(), fab, new LauncherView(), new LauncherBinding()));
        root.addView(fab, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        return root;
    }

    public static TextView label(ViewGroup parent, String text) {
        TextView label = new TextView(parent.getContext());
        label.setText(text);
        label.setPadding(32, 32, 32, 32);
        parent.addView(label);
        return label;
    }

    public void t0(MenuItem item) {
        expandedItem = null;
    }

    public void u0(MenuItem item) {
        expandedItem = item;
    }

    public static class Search {
        final EditText field;

        public Search(EditText field) {
            this.field = field;
        }

        /** Ends the search: its query is cleared and its field hidden. */
        public void d() {
            field.setText("");
            field.setVisibility(View.GONE);
        }
    }
}

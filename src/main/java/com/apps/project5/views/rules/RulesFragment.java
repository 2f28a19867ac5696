/*
 * Fetches the rules on a plain background thread with a blocking execute() call and flattens the
 * slist of each datum into one list of sections. It then hands that list to the UI thread, where a
 * SectionClickListener and a SectionAdapter are wired to each other and set on the list.
 */
package com.apps.project5.views.rules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.RulesData;

import java.util.ArrayList;

import app.betting.GameLoader;
import base.BaseActivity;
import rules.ui.SectionAdapter;
import ui.SectionClickListener;

/** The rules screen: the server's rule sections; a section opens its game types, a game type its rules. */
public class RulesFragment extends Fragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = GameLoader.list(inflater.getContext());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        // Read on the main thread before the worker starts, then captured for runOnUiThread.
        FragmentActivity activity = g0();
        new Thread(() -> {
            try {
                RulesData rules = api.rules().execute().body();
                // An error answer (none, or a status other than 200) shows no rules.
                if (rules == null || rules.status != 200) return;
                ArrayList<RulesData.Datum.SList> sections = new ArrayList<>();
                // e.g. two data with 3 and 2 sections give one list of 5, in server order.
                for (RulesData.Datum datum : rules.data) sections.addAll(datum.slist);
                activity.runOnUiThread(() -> {
                    // The listener gets its adapter after construction, because the adapter itself
                    // takes the listener.
                    SectionClickListener listener = new SectionClickListener();
                    listener.adapter = new SectionAdapter((BaseActivity) activity, sections, listener);
                    list.setAdapter(listener.adapter);
                });
            } catch (Exception e) {
                // Any exception is only printed, so the list stays without an adapter.
                e.printStackTrace();
            }
        }).start();
    }
}

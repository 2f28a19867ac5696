/*
 * Builds its RecyclerView in code and returns it empty straight away. The last results are fetched
 * by a blocking call on a new thread, and the adapter is set afterwards on the UI thread.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.LastResultsData;

import ui.adapters.LastResultsAdapter;

/** A game's last rounds from the server; a tap on a round shows its id. */
public class HistoryDialog extends DialogFragment {
    /**
     * The game id comes through the constructor, not the arguments bundle.
     */
    private final String gameId;

    public HistoryDialog(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The API and the activity are fetched here on the main thread, so the worker thread does
        // not call back into the dialog for them.
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        FragmentActivity activity = g0();
        new Thread(() -> {
            try {
                // execute() blocks, which is why this runs off the main thread. A null body or
                // data throws here and lands in the catch below.
                LastResultsData.Data data = api.lastResults(gameId).execute().body().data;
                // The adapter is set on the UI thread with the rounds in res and the cname from
                // res1.
                activity.runOnUiThread(() -> list.setAdapter(new LastResultsAdapter(data.res, data.res1.cname,
                        result -> Toast.makeText(activity, result.mid, Toast.LENGTH_SHORT).show())));
            } catch (Exception e) {
                // On any failure the list stays empty and only the stack trace is printed.
                e.printStackTrace();
            }
        }).start();
        return list;
    }
}

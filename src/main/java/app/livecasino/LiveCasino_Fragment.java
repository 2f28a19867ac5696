/*
 * A lobby is set by four constructor values: ResultObserver kind, server list name, icon path and
 * adapter variant. initViews sets a two-column grid, links the search box to the adapter's filter,
 * and on a worker thread fetches the theme text and then the table list. The list body goes
 * straight to a ResultObserver of this lobby's kind. showTables applies the theme, hides the
 * spinner and builds the adapter, or on an error answer only hides the spinner.
 */
package app.livecasino;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;

import java.util.ArrayList;
import java.util.Observable;

import app.base.BaseFragment;
import app.theme.ThemeSettings;
import app.betting.adapters.TableListAdapter;
import app.observers.ResultObserver;

/**
 * The casino lobby: a grid of the live casino tables (through ResultObserver's kind 17) with a search box; a tap goes to the host activity.
 * The other lobbies (kinds 18-20) list their tables with their own icon path and variant.
 */
public class LiveCasino_Fragment extends BaseFragment {
    /**
     * Set only by the constructors, so a lobby never changes kind or list after creation.
     */
    private final int kind;
    private final String tables, iconPath;
    private final int variant;
    public View progressView;
    public TableListAdapter adapter;
    private RecyclerView tableList;
    /**
     * Written on the worker thread before the table request starts, and read by showTables.
     */
    private String theme;

    public LiveCasino_Fragment() {
        this(17, "tables", "casino_icons/lc/", 0);
    }

    /** A lobby of ResultObserver's kind for the server's casino/tables list, its icons under iconPath. */
    protected LiveCasino_Fragment(int kind, String tables, String iconPath, int variant) {
        this.kind = kind;
        this.tables = tables;
        this.iconPath = iconPath;
        this.variant = variant;
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.live_casino, container, false);
    }

    @Override
    public void initViews(View view) {
        progressView = view.findViewById(R.id.lobby_progress);
        tableList = view.findViewById(R.id.table_list);
        // The grid shows two tables per row.
        tableList.setLayoutManager(new GridLayoutManager(h0(), 2));
        ((EditText) view.findViewById(R.id.search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the tables arrive is not kept, and an adapter built later
                // starts unfiltered.
                if (adapter != null) adapter.filter(s.toString());
            }
        });
        // The API client and the activity are taken on the main thread before the worker thread
        // starts.
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        FragmentActivity activity = g0();
        new Thread(() -> {
            try {
                // Both requests block; the theme body is read whole as a string before the tables
                // are asked for.
                theme = api.theme().execute().body().string();
                // onChanged is called directly on this worker thread with the response body.
                new ResultObserver(kind, this).onChanged(api.casinoTables(tables).execute().body());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including one thrown inside onChanged, only hides the spinner on
                // the UI thread, so no tables appear.
                activity.runOnUiThread(() -> progressView.setVisibility(View.GONE));
            }
        }).start();
    }

    void showTables(DCasinoTableListData tables) {
        ThemeSettings.setJson(theme);
        progressView.setVisibility(View.GONE);
        // An error answer (none, or a status other than 200) shows no tables.
        if (tables == null || tables.status != 200) return;
        // The adapter gets its own copy of t1, and the host activity must implement
        // View.OnClickListener or the cast throws.
        adapter = new TableListAdapter(h0(), new ArrayList<>(tables.data.t1), iconPath, (View.OnClickListener) g0(), 0, variant);
        // Each call replaces any earlier adapter, so the search filter then acts on the new one.
        tableList.setAdapter(adapter);
    }
}

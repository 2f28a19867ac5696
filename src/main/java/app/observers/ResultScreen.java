/*
 * Shows a server list as one text line per row. On view setup it attaches a ResultObserver of the
 * screen's kind to a LiveData. It then loads lists/name on a background thread and posts either
 * the body or the thrown exception into that LiveData. show replaces the rows only when it gets a
 * List, and hides the loader in every case, so a failed load still clears it.
 */
package app.observers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import app.base.BaseFragment;
import app.bridge2.BaseViewHolder;
import app.bridge2.ItemAdapter;

/**
 * A list screen fed by ResultObserver of its kind: it loads its rows (server path lists/name), the
 * observer hands them over, and the screen lists them, one line a row, and hides its loader.
 */
public class ResultScreen extends BaseFragment {
    public View progressView;
    public final List<Object> items = new ArrayList<>();
    public final Binding binding = new Binding();
    private final int kind;
    private final String name;
    /**
     * Carries the load's outcome, either a body or an exception; postValue lets the background
     * thread hand it to the main thread.
     */
    private final LiveData<Object> data = new LiveData<>();
    private final Rows rows = new Rows();

    public static final class Binding {
        public final Loader loaderLayout = new Loader();
    }

    public static final class Loader {
        public View view;
    }

    /**
     * kind selects how ResultObserver handles the result and name is the list path; for example,
     * LiveSportsFragment passes 21 and livesports.
     */
    protected ResultScreen(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.result_screen, container, false);
    }

    @Override
    public void initViews(View view) {
        // Both references point to the same loader view, so show hides it through either one.
        progressView = binding.loaderLayout.view = view.findViewById(R.id.result_loader);
        RecyclerView list = view.findViewById(R.id.result_list);
        list.setLayoutManager(new LinearLayoutManager(h0()));
        list.setAdapter(rows);
        data.d(A(), new ResultObserver(kind, this));
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        // execute blocks, so the call runs off the main thread; any failure, network or parsing,
        // is posted in place of a body.
        new Thread(() -> {
            try {
                data.postValue(api.list(name).execute().body());
            } catch (Exception e) {
                data.postValue(e);
            }
        }).start();
    }

    /**
     * Only a List replaces the rows, so three maps give three lines; null or an exception leaves
     * the old rows, but the loader is hidden anyway.
     */
    public void show(Object results) {
        if (results instanceof List) {
            items.clear();
            items.addAll((List<?>) results);
            rows.notifyDataSetChanged();
        }
        if (progressView != null) progressView.setVisibility(View.GONE);
        if (binding.loaderLayout.view != null) binding.loaderLayout.view.setVisibility(View.GONE);
    }

    /** The rows, one line each: a row's values in turn. */
    private final class Rows extends ItemAdapter {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code, and the padding is in pixels.
            TextView line = new TextView(parent.getContext());
            line.setPadding(24, 16, 24, 16);
            return new BaseViewHolder(line) {
            };
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // A Map row joins its values in the map's order, so x and y become x  ·  y, and the
            // values are assumed to be Strings; any other row prints through String.valueOf, and
            // null prints as null.
            Object row = items.get(position);
            ((TextView) holder.itemView).setText(row instanceof Map ? String.join("  ·  ", ((Map<String, String>) row).values()) : String.valueOf(row));
        }
    }
}

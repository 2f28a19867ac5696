package reports;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.apps.project5.R;
import com.apps.project5.network.model.BaseResponse;

import java.util.List;
import java.util.function.Function;

import app.bridge2.ItemAdapter;

/** A report screen with a search box above its list, as the lobby's: the list narrows to the rows that hold the search text. */
public abstract class SearchReportFragment<T extends BaseResponse> extends ReportFragment<T> {

    /** Fills the adapter's filtered list with the rows that hold text and sets its filter flag (off for an empty text). */
    protected abstract void search(ItemAdapter adapter, String text);

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.report_search, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((EditText) view.findViewById(R.id.search_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ItemAdapter adapter = list.getAdapter();
                if (adapter == null) return;
                search(adapter, s.toString());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Puts into filtered the items whose key holds text, ignoring case; true when text is not empty. */
    protected static <R> boolean narrow(List<R> items, List<R> filtered, String text, Function<R, String> key) {
        filtered.clear();
        for (R item : items) {
            if (String.valueOf(key.apply(item)).toLowerCase().contains(text.toLowerCase())) filtered.add(item);
        }
        return !text.isEmpty();
    }
}

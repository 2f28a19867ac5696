package app.observers;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A list screen fed by ResultObserver: an update puts the results into its list and hides its loader. */
public class ResultScreen extends Fragment {
    public View progressView;
    public final List<Object> items = new ArrayList<>();
    public final Binding binding = new Binding();

    public static final class Binding {
        public final Loader loaderLayout = new Loader();
    }

    public static final class Loader {
        public View view;
    }

    public void show(Object results) {
        if (results instanceof List) {
            items.clear();
            items.addAll((List<?>) results);
        }
        if (progressView != null) progressView.setVisibility(View.GONE);
        if (binding.loaderLayout.view != null) binding.loaderLayout.view.setVisibility(View.GONE);
    }
}

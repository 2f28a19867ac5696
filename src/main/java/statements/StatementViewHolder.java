package statements;

import android.view.View;

import com.apps.project5.R;

import app.bridge2.BaseViewHolder;

/** A deposit statement row: its details part and the arrow that opens it. */
public final class StatementViewHolder extends BaseViewHolder {
    public final Views binding;

    public StatementViewHolder(View view) {
        super(view);
        binding = new Views(view);
    }

    public static final class Views {
        public final View detailsView, arrowView;

        Views(View root) {
            detailsView = root.findViewById(R.id.detailsLayout);
            arrowView = root.findViewById(R.id.arrowView);
        }
    }
}

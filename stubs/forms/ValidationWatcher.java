// Stand-in for Zoho SalesIQ's input watcher (merged by kind): a change hides the error view.
package forms;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public class ValidationWatcher implements TextWatcher {
    final int kind;
    final Object target;
    final TextView errorView;

    public ValidationWatcher(int kind, Object target, TextView errorView) {
        this.kind = kind;
        this.target = target;
        this.errorView = errorView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        errorView.setVisibility(View.GONE);
    }
}

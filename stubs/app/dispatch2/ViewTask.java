// Stand-in for androidx.core SoftwareKeyboardControllerCompat's show runnable (renamed; kind 3 shows the IME for the view).
package app.dispatch2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewTask implements Runnable {
    final View view;
    final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}

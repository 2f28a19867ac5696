package book;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** The user's bet book: its bet view is hidden when the book holds no exchange bet. */
public class BookDialog extends Dialog {
    public final Binding binding;

    public BookDialog(Context context) {
        super(context);
        binding = new Binding(new View(context));
        setContentView(binding.betView);
    }

    public void dismissDialog(boolean animate, boolean notify, boolean reload) {
        dismiss();
    }

    public static class Binding {
        public final View betView;

        Binding(View betView) {
            this.betView = betView;
        }
    }
}

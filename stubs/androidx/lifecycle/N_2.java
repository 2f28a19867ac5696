// Stand-in for R8 outlines placed in androidx.lifecycle: layout and binding inflation, text colour, list set-up, an empty-field check.
package androidx.lifecycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class N_2 {
    public static View f(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static ViewDataBinding g(ViewGroup parent, int layoutId, ViewGroup root) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, false);
    }

    public static void u(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }

    // The outlined body is not known; the list's size does not depend on its items.
    public static void v(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }

    public static boolean w(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}

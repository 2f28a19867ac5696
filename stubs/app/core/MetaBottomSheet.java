// Stand-in for Zoho SalesIQ's card form bottom sheet: shows the card's meta (the "data" argument) and hands the visitor's answer to its listener.
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

public class MetaBottomSheet extends DialogFragment {
    public Observer<Object> listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(m == null ? null : m.getString("data"));
        return view;
    }

    public void answer(Object value) {
        listener.onChanged(value);
    }
}

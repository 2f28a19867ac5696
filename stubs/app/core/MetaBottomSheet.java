// Stand-in for Zoho SalesIQ's card form bottom sheet: shows an input and a submit (the card's meta is its "data" argument) and hands the visitor's answer to its listener.
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.zoho.livechat.android.R;

public class MetaBottomSheet extends DialogFragment {
    public Observer<Object> listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The form along the screen's bottom: the visitor's answer and a submit that hands it on and closes the sheet.
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        form.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        form.setBackgroundColor(Color.WHITE);
        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.chat_sheet_input);
        TextView submit = new TextView(inflater.getContext());
        submit.setId(R.id.chat_sheet_submit);
        submit.setText(R.string.salesiq_meta_form_button_text);
        submit.setOnClickListener(v -> {
            answer(input.getText().toString());
            dismissInternal(false, false, false);
        });
        form.addView(input);
        form.addView(submit);
        return form;
    }

    public void answer(Object value) {
        listener.onChanged(value);
    }
}

// Stand-in for a Zoho SalesIQ selection callback (obfuscated, placed in androidx.fragment.app): shows the picked options as chips and enables Submit once one is picked.
package androidx.fragment.app;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import app.chat.widgets.RespondedMessageHolder;

public class e_2 {
    final RespondedMessageHolder holder;
    final ViewGroup chips;
    final TextView submit;

    public e_2(RespondedMessageHolder holder, ViewGroup chips, TextView submit) {
        this.holder = holder;
        this.chips = chips;
        this.submit = submit;
    }

    public void a(ArrayList<Message.RespondedMessage.Value> selected, e_2 self) {
        chips.removeAllViews();
        for (Message.RespondedMessage.Value value : selected) {
            TextView chip = new TextView(chips.getContext());
            chip.setText(value.getLabel());
            chip.setPadding(8, 4, 8, 4);
            chips.addView(chip);
        }
        submit.setEnabled(!selected.isEmpty());
    }
}

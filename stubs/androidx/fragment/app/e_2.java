// Stand-in for a Zoho SalesIQ selection callback (obfuscated, placed in androidx.fragment.app): shows the picked options' labels under their title and enables the buttons once one is picked.
package androidx.fragment.app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import app.chat.widgets.RespondedMessageHolder;

public class e_2 {
    final RespondedMessageHolder holder;
    final ViewGroup buttons;
    final View title;
    final TextView summary;

    public e_2(RespondedMessageHolder holder, ViewGroup buttons, View title, TextView summary) {
        this.holder = holder;
        this.buttons = buttons;
        this.title = title;
        this.summary = summary;
    }

    public void a(ArrayList<Message.RespondedMessage.Value> selected, e_2 self) {
        ArrayList<String> labels = new ArrayList<>();
        for (Message.RespondedMessage.Value value : selected) labels.add(value.getLabel());
        summary.setText(TextUtils.join(", ", labels));
        title.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; i < buttons.getChildCount(); i++) buttons.getChildAt(i).setEnabled(!selected.isEmpty());
    }
}

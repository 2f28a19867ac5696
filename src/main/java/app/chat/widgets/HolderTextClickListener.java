package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

/** A tap on a list item: the visitor sends its text, with its id as the value. */
public final class HolderTextClickListener implements View.OnClickListener {
    public final BaseMessageHolder host;
    public final String text;
    public final String id;
    public final int kind;

    public HolderTextClickListener(BaseMessageHolder host, String text, String id, int kind) {
        this.host = host;
        this.text = text;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ChatFragment) host.chatActionHandler).submitInput(text, Message.f.WidgetLinks, id, null);
    }
}

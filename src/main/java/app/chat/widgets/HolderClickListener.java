package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

/** A tap on a suggested department: the visitor picks it. */
public final class HolderClickListener implements View.OnClickListener {
    public final BaseMessageHolder host;
    public final Channel.Department department;
    public final int kind;

    public HolderClickListener(BaseMessageHolder host, Channel.Department department, int kind) {
        this.host = host;
        this.department = department;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ChatFragment) host.chatActionHandler).submitInput(department.getName(), Message.f.WidgetSuggestions, department.getId(), null);
    }
}

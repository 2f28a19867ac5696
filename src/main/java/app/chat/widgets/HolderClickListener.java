/*
 * On a tap, builds a callback and hands it, with the department, to a DispatchFunction over the
 * fragment's pre-chat form and form view. When that callback runs, it posts a submitInput of the
 * department's name and id to the form's handler.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.chat.ui.DispatchFunction;
import chat.tasks.ChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a suggested department: the pre-chat form takes it, and once it is settled the visitor's pick is sent. */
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
        // The holder's action handler must be a ChatFragment for this cast to succeed.
        ChatFragment fragment = (ChatFragment) host.chatActionHandler;
        Function0<Unit> onDone = () -> {
            fragment.preChatForm.handler.post(() -> fragment.submitInput(department.getName(), Message.f.WidgetSuggestions, department.getId(), null));
            return Unit.INSTANCE;
        };
        new DispatchFunction(1, fragment.preChatForm, fragment.formView).invoke(department, onDone);
    }
}

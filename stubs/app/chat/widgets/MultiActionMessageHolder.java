// Stand-in for Zoho SalesIQ's multi-action message holder: its message and its action that answers the callback.
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chatactions.ChatActionHandler;
import kotlin.jvm.functions.Function2;
import widgets.ListWidget;

public class MultiActionMessageHolder extends ListWidget {
    public Object pendingRef, dataSource;
    public Message messageRef;

    public MultiActionMessageHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public void dispatchAction(Object pending, Message message, Object data, ChatActionHandler handler, Object callback) {
        ((Function2<Object, Object, Object>) callback).invoke(true, message);
    }
}

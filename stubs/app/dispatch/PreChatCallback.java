// Stand-in for Zoho SalesIQ's pre-chat result callback: an accepted check starts the chat with the department, a refused one ends the wait.
package app.dispatch;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import prechat.ChatFormPresenter;

public class PreChatCallback implements Function1<Object, Unit> {
    private final ChatFormPresenter presenter;
    private final Channel.Department department;
    private final String question;

    public PreChatCallback(ChatFormPresenter presenter, Channel.Department department, String question) {
        this.presenter = presenter;
        this.department = department;
        this.question = question;
    }

    @Override
    public Unit invoke(Object accepted) {
        if (Boolean.TRUE.equals(accepted)) {
            presenter.selectedDepartment = department;
            presenter.startChat();
        } else {
            presenter.finishWaiting();
        }
        return Unit.INSTANCE;
    }
}

// Stand-in for Zoho SalesIQ's status-request callback: the status stays pending until the answer; an accepted one applies the department, then the form finishes.
package app.dispatch;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prechat.ChatFormPresenter;
import prechat.ChatFormView;
import status.AppStatus;

public class AppStatusCallback implements Function1<Object, Unit> {
    private final ChatFormPresenter presenter;
    private final AppStatus status;
    private final ChatFormView formView;
    private final Channel.Department department;
    private final Function0<Unit> onDone;

    public AppStatusCallback(ChatFormPresenter presenter, AppStatus status, ChatFormView formView, Channel.Department department, Function0<Unit> onDone, int kind) {
        this.presenter = presenter;
        this.status = status;
        this.formView = formView;
        this.department = department;
        this.onDone = onDone;
        presenter.pendingStatuses.add(status);
    }

    @Override
    public Unit invoke(Object accepted) {
        presenter.pendingStatuses.remove(status);
        if (Boolean.TRUE.equals(accepted)) {
            presenter.appStatus = status;
            presenter.applyDepartment(formView, department);
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}

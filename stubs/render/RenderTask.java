// Stand-in for Zoho SalesIQ's merged runnable (kind 18): shows the pre-chat form's rows.
package render;

import com.zoho.livechat.android.modules.common.domain.entities.Form;

import java.util.List;

import kotlin.Pair;
import prechat.ChatFormPresenter;

public class RenderTask implements Runnable {
    private final int kind;
    private final ChatFormPresenter presenter;
    private final List<Pair<ChatFormPresenter.FormItemType, Form.Message>> rows;

    public RenderTask(int kind, ChatFormPresenter presenter, List<Pair<ChatFormPresenter.FormItemType, Form.Message>> rows) {
        this.kind = kind;
        this.presenter = presenter;
        this.rows = rows;
    }

    @Override
    public void run() {
        presenter.render(rows);
    }
}

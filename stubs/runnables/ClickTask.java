// Stand-in for Zoho SalesIQ's merged click listener (kind 19): the form's submit hands on what was entered and starts the chat.
package runnables;

import android.view.View;

import prechat.ChatFormPresenter;

public class ClickTask implements View.OnClickListener {
    private final int kind;
    private final ChatFormPresenter presenter;

    public ClickTask(int kind, ChatFormPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.submit();
    }
}

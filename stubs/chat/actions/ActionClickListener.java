// Stand-in for a merged Zoho SalesIQ click lambda (kind 24: open a card's provider link).
package chat.actions;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

public class ActionClickListener implements View.OnClickListener {
    final int kind;
    final String link;

    public ActionClickListener(int kind, String link) {
        this.kind = kind;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        LiveChatUtil.handleUri(view.getContext(), link);
    }
}

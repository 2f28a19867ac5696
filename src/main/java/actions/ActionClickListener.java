package actions;

import android.view.View;
import android.widget.Toast;

import com.apps.project5.network.model.TeenPatti20Data;

import app.betting.adapters.MarketAdapter;

/**
 * Market cell taps: kind 17, a price cell (its runner in the tag) goes to the MarketAdapter's bet
 * listener; kind 18 shows the runner's maximum stake; kind 23, a chat card's URL action, opens its link, as kind 24
 * does with the link it holds (a card's provider link, chat.actions.ActionClickListener).
 */
public class ActionClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 23 || kind == 24) {
            String link = kind == 24 ? (String) target : ((com.zoho.livechat.android.modules.messages.domain.entities.Message.Meta.DisplayCard.Action) target).getLink();
            com.zoho.livechat.android.utils.LiveChatUtil.handleUri(view.getContext(), link);
        } else if (kind == 17) {
            ((MarketAdapter) target).eventHandler.onClick(view);
        } else {
            TeenPatti20Data.Data.Sub runner = (TeenPatti20Data.Data.Sub) target;
            Toast.makeText(view.getContext(), runner.nat + ": max " + runner.bs, Toast.LENGTH_SHORT).show();
        }
    }
}

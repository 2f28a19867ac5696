// Stand-in for Zoho SalesIQ's article screen (obfuscated): the article the chat service holds, its like and dislike counts and buttons.
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource;
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel;

import app.kbrepo.ArticleRepository;
import app.kbusecases.ArticleActions;
import server.ChatServer;

public class m_2 {
    public boolean C0;
    public final String r0;
    public final ArticleViewModel J0 = new ArticleViewModel(new ArticleActions(new ArticleRepository()));
    public final TextView t0, u0;
    public final Drawable v0 = new ColorDrawable(Color.GREEN), dislikeSelected = new ColorDrawable(Color.RED);
    final SalesIQResource.Data data;

    public m_2(Activity activity, String articleId) {
        r0 = articleId;
        data = new Gson().fromJson(ChatServer.get().article(articleId), SalesIQResource.Data.class);
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(data == null ? articleId : data.title);
        t0 = new TextView(activity);
        u0 = new TextView(activity);
        t0.setText(String.valueOf(app.ext.NumberUtils.orZero(data == null || data.stats == null ? null : data.stats.liked)));
        u0.setText(String.valueOf(app.ext.NumberUtils.orZero(data == null || data.stats == null ? null : data.stats.disliked)));
        t0.setOnClickListener(new FeedbackClickListener(this, 0));
        u0.setOnClickListener(new FeedbackClickListener(this, 1));
        root.addView(title);
        root.addView(t0);
        root.addView(u0);
        activity.setContentView(root);
    }

    public SalesIQResource.Data w0() {
        return data;
    }

    public Drawable x0() {
        return dislikeSelected;
    }

    /** Shows the count on the voted button with its selected icon. */
    public void v0(Object icon, Object selectedIcon, boolean disliked, int count) {
        ((TextView) icon).setText(String.valueOf(count));
        ((TextView) icon).setBackground((Drawable) selectedIcon);
    }
}

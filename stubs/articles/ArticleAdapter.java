// Stand-in for Zoho SalesIQ's article list adapter: one row an article, by its title from the chat service; a tap opens the article.
package articles;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import app.chat.widgets.DisplayCardMessageHolder;
import app.ui.click.ClickDispatcher;
import server.ChatServer;

public class ArticleAdapter extends RecyclerAdapter {
    public final DisplayCardMessageHolder displayHolder;
    public final List<Object> articles;

    public ArticleAdapter(DisplayCardMessageHolder displayHolder, List<Object> articles) {
        this.displayHolder = displayHolder;
        this.articles = articles;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String id = String.valueOf(articles.get(position));
        ((TextView) holder.itemView).setText(ChatServer.get().article(id).get("title").getAsString());
        holder.itemView.setOnClickListener(new ClickDispatcher(22, this, id));
    }
}

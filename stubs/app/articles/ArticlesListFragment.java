// Stand-in for Zoho SalesIQ's articles list screen: its list of the chat service's help articles, paged in as it is
// scrolled, with a fast scrollbar; its view model and the articles shown.
package app.articles;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.l_2;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.FastScrollbar;
import app.bridge2.ScrollDispatcher;
import app.coroutines.AppDispatchers;
import app.scopes.IoScope;

public class ArticlesListFragment {
    public final RecyclerView articlesRecyclerView;
    public boolean pagingBlocked;
    public final ResourcesAdapter resourcesAdapter = new ResourcesAdapter();
    final ArticlesViewModel viewModel = new ArticlesViewModel(resourcesAdapter);

    /** Shows the articles on the list, starting with the first page. */
    public ArticlesListFragment(RecyclerView list) {
        articlesRecyclerView = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(resourcesAdapter);
        list.addOnScrollListener(new ScrollDispatcher(2, this));
        new FastScrollbar(list);
        viewModel.G = true;
        AppDispatchers.INSTANCE.launch(IoScope.INSTANCE.getInstance(), null, null, new l_2(viewModel, false, null), 3);
    }

    public boolean isReady() {
        return articlesRecyclerView.getAdapter() != null;
    }

    public ArticlesViewModel articlesViewModel() {
        return viewModel;
    }

    /** One row an article, by its title. */
    public static class ResourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public boolean hasMorePages = true;
        public final List<JsonObject> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).get("title").getAsString());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 40, 32, 40);
            return new RecyclerView.ViewHolder(row) {
            };
        }
    }
}

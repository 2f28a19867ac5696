// Stand-in for Zoho SalesIQ's articles list screen: its list, its view model and the articles shown.
package app.articles;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;

import java.util.ArrayList;
import java.util.List;

public class ArticlesListFragment {
    public final RecyclerView articlesRecyclerView;
    public boolean pagingBlocked;
    public final ResourcesAdapter resourcesAdapter = new ResourcesAdapter();
    final ArticlesViewModel viewModel = new ArticlesViewModel();

    public ArticlesListFragment(RecyclerView list) {
        articlesRecyclerView = list;
    }

    public boolean isReady() {
        return articlesRecyclerView.getAdapter() != null;
    }

    public ArticlesViewModel articlesViewModel() {
        return viewModel;
    }

    public static class ResourcesAdapter {
        public boolean hasMorePages = true;
        public final List<Object> items = new ArrayList<>();
    }
}

package app.tree;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.TreeViewData;

import app.bridge2.ItemAdapter;
import reports.ReportFragment;
import retrofit2.Call;

/** The sports tree from the server; a tap picks a row. */
public class TreeFragment extends ReportFragment<TreeViewData> {
    @Override
    protected Call<TreeViewData> load(ApiService api) {
        return api.sportsTree();
    }

    @Override
    protected ItemAdapter adapter(TreeViewData tree) {
        return new TreeViewAdapter(tree.data);
    }
}

// Stand-in for AndroidX RecyclerView.Adapter (renamed).
package recycler;

public abstract class BaseListAdapter extends app.bridge2.RecyclerAdapter {
    // Rebinds the rows so the expanded one shows.
    public final void updateExpanded() {
        notifyDataSetChanged();
    }
}

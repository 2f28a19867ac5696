// Stand-in for AndroidX RecyclerView.Adapter (renamed).
package recycler;

public abstract class BaseRecyclerAdapter extends app.bridge2.RecyclerAdapter {
}

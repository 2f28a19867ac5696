// Stand-in for AndroidX RecyclerView.Adapter (renamed).
package recycler;

public abstract class RecyclerAdapter extends app.bridge2.RecyclerAdapter {
}

// Stand-in for AndroidX RecyclerView.ViewHolder (renamed), as the key of a view-info record; app.bridge2.BaseViewHolder extends it.
package recycler;

public class ItemHolder {
}

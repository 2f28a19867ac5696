// Stand-in for AndroidX RecyclerView.ViewHolder (renamed), as the key of a view-info record.
package recycler;

public class ItemHolder {
}

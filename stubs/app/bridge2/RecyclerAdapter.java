// Stand-in for AndroidX RecyclerView.Adapter<BaseViewHolder> (renamed).
package app.bridge2;

public abstract class RecyclerAdapter extends ItemAdapter {
}

// Stand-in for AndroidX AdapterListUpdateCallback (obfuscated): passes list updates on to an adapter's observers.
package app.bridge2;

public class b_2 implements BetReportHolder {
    final ItemAdapter adapter;

    public b_2(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        adapter.observable.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeAdded(int positionStart, int itemCount) {
        adapter.observable.notifyItemRangeAdded(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        adapter.observable.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition) {
        adapter.observable.notifyItemRangeMoved(fromPosition, toPosition);
    }
}

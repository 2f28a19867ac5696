// Stand-in for AndroidX ListUpdateCallback (renamed): onItemRangeAdded reports a removal.
package app.bridge2;

public interface BetReportHolder {
    void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    void onItemRangeAdded(int positionStart, int itemCount);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeMoved(int fromPosition, int toPosition);
}

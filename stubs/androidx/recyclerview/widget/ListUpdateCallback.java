// Stand-in for AndroidX ListUpdateCallback: the inserts, removals, moves and changes a list update reports.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
    void onChanged(int position, int count, Object payload);

    void onRemoved(int position, int count);

    void onInserted(int position, int count);

    void onMoved(int fromPosition, int toPosition);
}

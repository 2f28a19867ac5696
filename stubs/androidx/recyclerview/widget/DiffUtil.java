// Stand-in for AndroidX DiffUtil: the callback that compares an old and a new list, calculateDiff and its DiffResult.
package androidx.recyclerview.widget;

public class DiffUtil {
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public static DiffResult calculateDiff(Callback callback) {
        return new DiffResult(callback);
    }

    // A longest-common-subsequence diff of two lists, dispatched as removals, insertions and changes.
    public static class DiffResult {
        final Callback callback;
        final int oldSize, newSize;
        // common[i][j]: the length of the longest run of matching items in old[i..] and new[j..].
        final int[][] common;

        DiffResult(Callback callback) {
            this.callback = callback;
            oldSize = callback.getOldListSize();
            newSize = callback.getNewListSize();
            common = new int[oldSize + 1][newSize + 1];
            for (int i = oldSize - 1; i >= 0; i--) {
                for (int j = newSize - 1; j >= 0; j--) {
                    common[i][j] = callback.areItemsTheSame(i, j) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
                }
            }
        }

        // Walks both lists from the front; pos is the position in the list as
        // updated so far.
        public void dispatchUpdatesTo(ListUpdateCallback callback) {
            int i = 0, j = 0, pos = 0;
            while (i < oldSize || j < newSize) {
                if (i < oldSize && j < newSize && this.callback.areItemsTheSame(i, j) && common[i][j] == common[i + 1][j + 1] + 1) {
                    if (!this.callback.areContentsTheSame(i, j)) {
                        callback.onChanged(pos, 1, this.callback.getChangePayload(i, j));
                    }
                    i++;
                    j++;
                    pos++;
                } else if (j < newSize && (i == oldSize || common[i][j + 1] >= common[i + 1][j])) {
                    callback.onInserted(pos, 1);
                    j++;
                    pos++;
                } else {
                    callback.onRemoved(pos, 1);
                    i++;
                }
            }
        }
    }
}

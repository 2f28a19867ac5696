// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (renamed): released write locks kept for reuse.
// The int is the variant of the merged class it came from; this pool has one.
package pools;

import java.util.ArrayDeque;
import java.util.Queue;

import locks.WriteLock;

public class LockPool {
    public final Queue<WriteLock> queue = new ArrayDeque<>();

    public LockPool(int kind) {
    }
}

// Stand-in for AndroidX RecyclerView's ViewInfoStore.InfoRecord (renamed): a holder's pre/post layout info, kept in a small pool.
package recycler;

import java.util.ArrayDeque;

public class InfoRecord {
    public static final Pool POOL = new Pool();

    public int flags;
    public HolderInfo preInfo, postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = POOL.records.poll();
        return record == null ? new InfoRecord() : record;
    }

    public static final class Pool {
        final ArrayDeque<InfoRecord> records = new ArrayDeque<>();

        public void release(InfoRecord record) {
            if (records.size() < 20) records.push(record);
        }
    }
}

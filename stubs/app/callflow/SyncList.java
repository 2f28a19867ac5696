// Stand-in for a library list guarded by its own lock (renamed).
package app.callflow;

import java.util.ArrayList;
import java.util.List;

public class SyncList {
    public final List<Object> items = new ArrayList<>();
}

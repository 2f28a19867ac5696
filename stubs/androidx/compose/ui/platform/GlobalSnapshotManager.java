// Stand-in for Compose's GlobalSnapshotManager: sent is set while an apply notice is pending.
package androidx.compose.ui.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalSnapshotManager {
    public static final AtomicBoolean sent = new AtomicBoolean(false);

    private GlobalSnapshotManager() {
    }
}

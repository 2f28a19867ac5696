// Stand-in for Compose's GlobalSnapshotManager (obfuscated): b is set while an apply notice is pending.
package androidx.compose.ui.platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x0 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
}

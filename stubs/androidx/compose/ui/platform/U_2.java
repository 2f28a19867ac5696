// Stand-in for Compose's PlatformTextInputSession (obfuscated): the session an input method is started on, and the
// job (e) its input runs under.
package androidx.compose.ui.platform;

import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public interface U_2 {
    Map<U_2, Job> JOBS = new WeakHashMap<>();

    default Job getE() {
        synchronized (JOBS) {
            return JOBS.computeIfAbsent(this, session -> JobKt.Job(null));
        }
    }
}

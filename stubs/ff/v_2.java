// Stand-in for kotlinx.coroutines Job's key (obfuscated).
package ff;

import kotlin.coroutines.CoroutineContext;

public class v_2 {
    public static final CoroutineContext.Key<?> d = kotlinx.coroutines.Job.Key;
}

// Stand-in for kotlinx.coroutines JobSupport (obfuscated): d holds each job's parent handle.
package ff;

import java.util.Map;
import java.util.WeakHashMap;

public class k0_2 {
    public static final Map<Object, l_2> d = new WeakHashMap<>();
}

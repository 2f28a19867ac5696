// Stand-in for an R8-merged kotlin.collections facade (obfuscated): b = the empty set.
package kotlin.collections;

import java.util.Collections;
import java.util.Set;

public final class N_2 {
    public static final Set<Object> b = Collections.emptySet();
}

// Stand-in for Kotlin's EmptyList (obfuscated).
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class L_2 {
    public static final List<Object> b = Collections.emptyList();
}

// Stand-in for an R8-merged kotlin.collections facade (obfuscated): c = listOf(element).
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class A_2 {
    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }
}

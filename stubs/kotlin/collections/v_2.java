// Stand-in for kotlin.collections' listOf (obfuscated): c gives the array as a list.
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class v_2 {
    public static <T> List<T> c(T[] items) {
        return Arrays.asList(items);
    }
}

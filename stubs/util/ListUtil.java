// Stand-in for kotlin-reflect's compact (renamed): an empty list, a one-element list, or the list trimmed.
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
    public static List<Object> compact(ArrayList<Object> list) {
        if (list.isEmpty()) return Collections.emptyList();
        if (list.size() == 1) return Collections.singletonList(list.get(0));
        list.trimToSize();
        return list;
    }
}

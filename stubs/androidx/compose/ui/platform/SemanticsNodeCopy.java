// Stand-in for Compose's SemanticsNodeCopy: the ids of its children.
package androidx.compose.ui.platform;

import java.util.HashSet;
import java.util.Set;

public class SemanticsNodeCopy {
    public final Ids children = new Ids();

    /** The children's ids (androidx.collection's MutableIntSet). */
    public static class Ids {
        public final Set<Integer> ids = new HashSet<>();

        public boolean contains(int id) {
            return ids.contains(id);
        }
    }
}

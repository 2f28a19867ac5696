// Stand-in for Compose's SemanticsNodeCopy (obfuscated): the ids of its children (b.a = contains).
package androidx.compose.ui.platform;

import java.util.HashSet;
import java.util.Set;

public class W0_2 {
    public final Ids b = new Ids();

    public static class Ids {
        public final Set<Integer> ids = new HashSet<>();

        public boolean a(int id) {
            return ids.contains(id);
        }
    }
}

// Stand-in for Compose's Composer (obfuscated): L tells whether to compose (skipping when nothing changed), O skips, emitted holds what was composed.
package L;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<Object> emitted = new ArrayList<>();
    public boolean skipped;

    public boolean L(int changed, boolean mayCompose) {
        return mayCompose;
    }

    public void O() {
        skipped = true;
    }
}

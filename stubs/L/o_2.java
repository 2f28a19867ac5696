// Stand-in for Compose's Composer (obfuscated): L tells whether to compose (skipping when nothing changed), O skips, emitted holds what was composed, I/c0 one remembered slot.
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

    /** How many groups are open: T opens one, q closes it. */
    public int depth;
    private Object remembered = k_2.a;
    private final java.util.Set<Object> seen = new java.util.HashSet<>();

    public void T(int key) {
        depth++;
    }

    public void q(boolean unused) {
        depth--;
    }

    /** Whether value is new to this composer. */
    public boolean i(Object value) {
        return seen.add(value);
    }

    public Object I() {
        return remembered;
    }

    public void c0(Object value) {
        remembered = value;
    }
}

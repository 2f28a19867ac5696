// Stand-in for AndroidX FragmentManager under its obfuscated name, with its launched-for-result queue (E) and
// isLoggingEnabled (K); every manager of this program is one of these.
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayDeque;

public class J_2 extends FragmentManager {
    public final ArrayDeque<F_2> E = new ArrayDeque<>();

    J_2(FragmentHostCallback host, Fragment parent) {
        super(host, parent);
    }

    public static boolean K(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}

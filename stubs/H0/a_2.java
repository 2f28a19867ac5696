// Stand-in for an obfuscated context-bound helper (unknown library) that SwitchingDelegate kind 17 holds.
package H0;

import android.content.Context;

public class a_2 {
    public final Context context;

    public a_2(Context context, int kind, boolean flag) {
        this.context = context;
    }
}

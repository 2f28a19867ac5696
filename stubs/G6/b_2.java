// Stand-in for an obfuscated Dagger factory over the context (unknown library).
package G6;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(boolean flag, Context context) {
        this.context = context;
    }
}

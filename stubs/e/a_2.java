// Stand-in for AndroidX ActivityResult (obfuscated): b result code, d data.
package e;

import android.content.Intent;

public class a_2 {
    public final int b;
    public final Intent d;

    public a_2(int resultCode, Intent data) {
        b = resultCode;
        d = data;
    }
}

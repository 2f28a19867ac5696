// Stand-in for AndroidX DiffUtil (obfuscated): c is calculateDiff.
package app.bridge2;

import androidx.recyclerview.widget.DiffUtil;

public class c_2 {
    public static p_2 c(DiffUtil.Callback callback) {
        return new p_2(callback);
    }
}

// Stand-in for ConstraintLayout.LayoutParams (obfuscated name).
package a1;

import android.content.Context;
import android.util.AttributeSet;

import constraint.ConstrainedLayoutParams;

public class d_2 extends ConstrainedLayoutParams {
    public d_2(int width, int height) {
        super(width, height);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

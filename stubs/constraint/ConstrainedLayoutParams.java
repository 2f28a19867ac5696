// Stand-in for ConstraintLayout.LayoutParams (renamed package): margin layout params of a ConstraintLayout child.
package constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstrainedLayoutParams extends LinearLayout.LayoutParams {
    public ConstrainedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ConstrainedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for AppCompatDelegateImpl (renamed; the insets side): the sub-decor, the action-mode bar and the
// status guard view drawn behind the status bar.
package appbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class CompatDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public boolean overlayActionMode;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;

    public CompatDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}

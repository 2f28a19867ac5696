// Stand-in for AndroidX SpecialEffectsController.Operation.State (obfuscated): a = applyState(view).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public enum e0_2 {
    REMOVED, VISIBLE, GONE, INVISIBLE;

    public void a(View view) {
        switch (this) {
            case REMOVED:
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                break;
            case VISIBLE: view.setVisibility(View.VISIBLE); break;
            case GONE: view.setVisibility(View.GONE); break;
            default: view.setVisibility(View.INVISIBLE); break;
        }
    }
}

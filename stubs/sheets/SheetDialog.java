// Stand-in for Material BottomSheetDialog (renamed): a dialog whose content sits in a sheet at the bottom of the
// window, moved by its behavior; the container's insets go to its edge-to-edge callback.
package sheets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bridge.ProxyHolder;
import scrolling.ScrollHandler;
import viewcompat.WindowInsetsCompat;

public class SheetDialog extends Dialog {
    public final FrameLayout bottomSheet;
    public final ScrollHandler behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    private final FrameLayout container;

    public SheetDialog(Context context) {
        super(context);
        container = new FrameLayout(context);
        bottomSheet = new FrameLayout(context);
        container.addView(bottomSheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        behavior = new ScrollHandler(bottomSheet);
        container.setOnApplyWindowInsetsListener((view, insets) -> new ProxyHolder(2, this).onApplyWindowInsets(view, new WindowInsetsCompat(insets)).impl);
    }

    @Override
    public void setContentView(View view) {
        bottomSheet.removeAllViews();
        bottomSheet.addView(view);
        super.setContentView(container);
    }
}

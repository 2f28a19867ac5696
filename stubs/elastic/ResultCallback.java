// Stand-in for ElasticViews' tap end listener for the FAB (0), image view (1) and layout (2) (renamed): calls the
// view's click listener.
package elastic;

import android.view.View;
import app.callbacks.MultiLambda;
import kotlin.jvm.functions.Function0;

public class ResultCallback implements Function0<Object> {
    final int kind;
    final MultiLambda config;

    public ResultCallback(int kind, MultiLambda config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        Object animator = config.getReceiver();
        View view = kind == 0 ? ((FabAnimator) animator).view : kind == 1 ? ((ImageViewAnimator) animator).view : ((LayoutAnimator) animator).view;
        View.OnClickListener listener = kind == 0 ? ((FabAnimator) animator).view.listener
                : kind == 1 ? ((ImageViewAnimator) animator).view.listener : ((LayoutAnimator) animator).view.listener;
        if (listener != null) listener.onClick(view);
        return null;
    }
}

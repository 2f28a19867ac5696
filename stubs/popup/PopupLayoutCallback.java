// Stand-in for Compose popup's onSizeChanged lambda (renamed): stores the content size in the layout.
package popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopupLayoutCallback implements Function1<Object, Unit> {
    public final PopupWindowLayout layout;
    public final int kind;

    public PopupLayoutCallback(PopupWindowLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object size) {
        layout.contentSize = size;
        return Unit.INSTANCE;
    }
}

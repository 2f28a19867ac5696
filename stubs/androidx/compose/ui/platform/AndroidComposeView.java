// Stand-in for Compose's AndroidComposeView: H = screenToLocal on offsets packed as two float bit patterns.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class AndroidComposeView extends View {
    public AndroidComposeView(Context context) {
        super(context);
    }

    public long H(long positionOnScreen) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - at[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - at[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

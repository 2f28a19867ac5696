package graphics;

import android.content.Context;
import android.graphics.Bitmap;

/** The badge that a count is drawn on: a square of 32 dp. */
public final class BitmapSource {
    public final Bitmap badge;

    private BitmapSource(Bitmap badge) {
        this.badge = badge;
    }

    public static BitmapSource fromContext(Context context) {
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        return new BitmapSource(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
    }
}

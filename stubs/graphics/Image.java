// Stand-in for Compose's ImageBitmap (renamed): wraps a Bitmap.
package graphics;

import android.graphics.Bitmap;

public class Image {
    public final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

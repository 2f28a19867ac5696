// Stand-in for Glide's BitmapPool (renamed): takes back bitmaps for reuse.
package pooling;

import android.graphics.Bitmap;

public interface ReusePool {
    void put(Bitmap bitmap);
}

// Stand-in for Glide's Downsampler.DecodeCallbacks (renamed).
package decoding;

import android.graphics.Bitmap;

import java.io.IOException;

import pooling.ReusePool;

public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(ReusePool pool, Bitmap bitmap) throws IOException;
}

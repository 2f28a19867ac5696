// Stand-in for Glide's Transformation: changes a loaded bitmap before it is shown.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);
}

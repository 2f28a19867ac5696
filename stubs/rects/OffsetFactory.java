// Stand-in for Compose's Rect(offset, size) (renamed): bounds from a packed offset and a packed float size.
package rects;

import geometry.TextLayoutResultHolder;

public final class OffsetFactory {
    public static TextLayoutResultHolder boundsOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new TextLayoutResultHolder(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}

// Stand-in for Compose's Brush and its paint helpers (renamed).
package graphics;

import painting.PaintWrapper;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);

    public static long toColor(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }
}

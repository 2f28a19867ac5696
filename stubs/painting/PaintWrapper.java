// Stand-in for Compose's AndroidPaint (renamed): Compose paint settings put on a framework Paint.
package painting;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

import graphics.ColorFilter;

public class PaintWrapper {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    /**
     * This takes the top 32 bits as ARGB with no colour-space conversion, unlike Compose's toArgb,
     * so only sRGB colours come out exact.
     */
    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        paint.setColorFilter(filter == null ? null : filter.filter);
    }

    /** Compose's blend modes run in the framework's BlendMode order (3 = SrcOver). */
    public void setBlendMode(int mode) {
        blendMode = mode;
        paint.setBlendMode(BlendMode.values()[mode]);
    }

    /** 0 = Fill, 1 = Stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public int getCap() {
        return paint.getStrokeCap().ordinal();
    }

    public void resetCap() {
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public int getJoin() {
        return paint.getStrokeJoin().ordinal();
    }

    public void resetJoin() {
        paint.setStrokeJoin(Paint.Join.MITER);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255));
    }
}

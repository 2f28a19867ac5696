// Stand-in for Facebook ShimmerDrawable (renamed): a plain grey placeholder at the effect's base alpha.
package shine;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShineDrawable extends Drawable {
    private final Paint paint = new Paint();
    private ShineEffect effect = new ShineEffect();

    public ShineDrawable() {
        paint.setColor(0xFFBDBDBD);
    }

    public void setEffect(ShineEffect effect) {
        this.effect = effect;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Never animates or draws a highlight, whereas ShimmerDrawable sweeps an animated
        // highlight band across it.
        paint.setAlpha((int) (255 * effect.baseAlpha));
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;

/** Shows a VIP table's icon as it is while the table is open, and greyed out while it is closed. */
public class VipTransformation implements Transformation {
    private final boolean vipOpen;

    public VipTransformation(boolean vipOpen) {
        this.vipOpen = vipOpen;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (vipOpen) return source;
        Bitmap grey = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(grey).drawBitmap(source, 0, 0, paint);
        return grey;
    }
}

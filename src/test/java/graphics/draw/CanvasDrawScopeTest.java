/*
 * Drives CanvasDrawScope's draw calls against a recording Canvas and checks the geometry and paint
 * each call reaches it with. The test canvas appends one string per call to drawn, in call order,
 * and each test compares the whole list at the end. pack builds the long form the scope takes for
 * points and sizes: x's bits in the upper 32, y's in the lower 32. paint reduces a PaintWrapper to
 * RGB hex, style and stroke width.
 */
package graphics.draw;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import graphics.Brush;
import graphics.Canvas;
import graphics.Image;
import graphics.Path;
import painting.PaintWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanvasDrawScopeTest {

    private static long pack(float x, float y) {
        // Masking y's bits with 0xFFFFFFFFL stops a negative int from sign-extending over x's
        // half.
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }

    private static String paint(PaintWrapper p) {
        // Masking with 0xFFFFFF drops alpha, so opaque red prints as ff0000.
        return Integer.toHexString(p.paint.getColor() & 0xFFFFFF) + " " + p.paint.getStyle() + " " + p.paint.getStrokeWidth();
    }

    private final List<String> drawn = new ArrayList<>();

    private CanvasDrawScope scope() {
        CanvasDrawScope scope = new CanvasDrawScope();
        scope.getDrawParams().canvas = new Canvas() {
            public void drawRect(float l, float t, float r, float b, PaintWrapper p) {
                drawn.add(l + "," + t + "," + r + "," + b + " " + paint(p));
            }

            public void drawCircle(float radius, long center, PaintWrapper p) {
                // Shifting the packed center right by 32 recovers only x, which is all the
                // expectation needs.
                drawn.add("circle " + radius + " at " + Float.intBitsToFloat((int) (center >> 32)) + " " + paint(p));
            }

            public void drawPath(Path path, PaintWrapper p) {
                drawn.add("path " + paint(p));
            }

            public void drawImage(Image image, PaintWrapper p) {
                drawn.add("image " + image.bitmap.getWidth() + " " + p.paint.getAlpha() + " " + paint(p));
            }
        };
        return scope;
    }

    @Test
    public void rectanglesReachTheCanvasWithTheirEdgesAndPaint() {
        CanvasDrawScope scope = scope();
        // The colour sits in the long's upper 32 bits as ARGB, here opaque red.
        long red = 0xFFFF0000L << 32;
        scope.drawRectangle(red, pack(10, 20), pack(30, 40), Fill.INSTANCE, 3);
        scope.drawRectangle(red, pack(0, 0), pack(5, 5), new Stroke(4f), 3);
        // The third argument is a size: top-left (10,20) with size (30,40) reaches the canvas as
        // right 40 and bottom 60. Fill gives style FILL with width 0, and Stroke(4f) gives STROKE
        // with width 4.
        assertEquals(List.of("10.0,20.0,40.0,60.0 ff0000 " + Paint.Style.FILL + " 0.0",
                "0.0,0.0,5.0,5.0 ff0000 " + Paint.Style.STROKE + " 4.0"), drawn);
    }

    @Test
    public void circlesPathsAndImagesReachTheCanvasWithTheirPaint() {
        CanvasDrawScope scope = scope();
        scope.drawCircle(8f, 0xFF00FF00L << 32, pack(12, 0));
        scope.drawPath(new Path(), null);
        scope.drawImage(new Image(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)), null, 0.2f, new Stroke(2f), 3);
        scope.drawImage(new Image(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)), new Brush() {
            public void applyTo(float alpha, long size, PaintWrapper p) {
                p.setColor(0xFF0000FFL << 32);
            }
        }, 1f, Fill.INSTANCE, 3);
        // A null brush leaves colour 0 and FILL. An image drawn at alpha 0.2 gets paint alpha 51
        // (0.2 × 255). A brush's colour applies at alpha 1 as 255.
        assertEquals(List.of("circle 8.0 at 12.0 ff00 " + Paint.Style.FILL + " 0.0",
                "path 0 " + Paint.Style.FILL + " 0.0",
                "image 3 51 0 " + Paint.Style.STROKE + " 2.0",
                "image 3 255 ff " + Paint.Style.FILL + " 0.0"), drawn);
    }
}

package graphics.draw;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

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
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void rectanglesReachTheCanvasWithTheirEdgesAndPaint() {
        List<String> drawn = new ArrayList<>();
        CanvasDrawScope scope = new CanvasDrawScope();
        scope.getDrawParams().canvas = new Canvas() {
            public void drawRect(float l, float t, float r, float b, PaintWrapper p) {
                drawn.add(l + "," + t + "," + r + "," + b + " " + Integer.toHexString(p.paint.getColor())
                        + " " + p.paint.getStyle() + " " + p.paint.getStrokeWidth());
            }

            public void drawCircle(float radius, long center, PaintWrapper paint) {
            }

            public void drawPath(Path path, PaintWrapper paint) {
            }

            public void drawImage(Image image, PaintWrapper paint) {
            }
        };
        long red = 0xFFFF0000L << 32;
        scope.drawRectangle(red, pack(10, 20), pack(30, 40), Fill.INSTANCE, 3);
        scope.drawRectangle(red, pack(0, 0), pack(5, 5), new Stroke(4f), 3);
        assertEquals(List.of("10.0,20.0,40.0,60.0 ffff0000 " + Paint.Style.FILL + " 0.0",
                "0.0,0.0,5.0,5.0 ffff0000 " + Paint.Style.STROKE + " 4.0"), drawn);
    }
}

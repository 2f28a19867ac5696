/*
 * Checks text spans by applying them to a fresh TextPaint or FontMetricsInt and reading what
 * changed. lineHeight runs chooseHeight over the whole sample string and returns descent minus
 * ascent, the height the span gave the line.
 */
package text.span;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {

    private static int lineHeight(LineHeightSpan span) {
        Paint.FontMetricsInt fm = new TextPaint().getFontMetricsInt();
        // The range 0..10 covers all of "Teen Patti"; the start position and incoming line height
        // are both 0.
        span.chooseHeight("Teen Patti", 0, 10, 0, 0, fm);
        return fm.descent - fm.ascent;
    }

    @Test
    public void topRatioSpanGivesTheLineItsHeight() {
        // A top ratio of 0.5 is within range, while 2 below is refused.
        assertEquals(40, lineHeight(new TopRatioLineHeightSpan(40f, 10, false, false, 0.5f, false)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void topRatioOutsideItsRangeIsRefused() {
        new TopRatioLineHeightSpan(40f, 10, false, false, 2f, false);
    }

    @Test
    public void fixedLineHeightSpanGivesTheLineItsHeight() {
        assertEquals(30, lineHeight(new FixedLineHeightSpan(30f)));
    }

    @Test
    public void metricSpansChangeTheMeasuringPaint() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        new LetterSpacingSpan(2f).updateMeasureState(paint);
        new FontSpan(0, "smcp").updateMeasureState(paint);
        new FontSpan(1, Typeface.MONOSPACE).updateDrawState(paint);
        new BaselineShiftSpan(0.5f, 1).updateMeasureState(paint);
        // Letter spacing of 2 at text size 20 is stored as 0.1 em, that is 2 / 20.
        assertEquals(0.1f, paint.getLetterSpacing(), 1e-6f);
        assertEquals("smcp", paint.getFontFeatureSettings());
        assertEquals(Typeface.MONOSPACE, paint.getTypeface());
        assertEquals(0.5f, paint.getTextSkewX(), 0f);
        // The expected shift comes from the paint's ascent, which is negative, so the shift is
        // upward. For example, an ascent of -18.5 times 0.5 is -9.25, and ceil gives -9.
        int shift = (int) Math.ceil(paint.ascent() * 0.5f);
        new BaselineShiftSpan(0.5f, 0).updateDrawState(paint);
        assertEquals(shift, paint.baselineShift);
    }
}

/*
 * Changes text either by moving its baseline or by skewing it. The same change is applied when
 * text is measured and when it is drawn, so layout and rendering agree.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// kind 0 сдвигает базовую линию на долю ascent шрифта, иначе добавляет наклон текста
public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final int kind;
    public final float amount;

    public BaselineShiftSpan(float amount, int kind) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint tp) {
        switch (kind) {
            case 0:
                // ascent() is negative, so a positive amount gives a negative shift and raises the
                // text. Example: ascent -20 and amount 0.5 give ceil(-10) = -10 pixels added to
                // baselineShift.
                tp.baselineShift += (int) Math.ceil(tp.ascent() * amount);
                break;
            case 1:
            // Any kind other than 0 adds amount to the current skew rather than replacing it.
            default:
                tp.setTextSkewX(tp.getTextSkewX() + amount);
                break;
        }
    }
}

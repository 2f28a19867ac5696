/*
 * Sets either the font feature settings or the typeface on the paint, the same way for measuring
 * and drawing.
 */
package text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Установка настроек функций шрифта (kind 0) или шрифта
public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        this.kind = kind;
        this.value = value;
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
        // kind 0 casts value to String. Every other kind casts it to Typeface, so value must have
        // the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                tp.setFontFeatureSettings((String) value);
                break;
            case 1:
            default:
                tp.setTypeface((Typeface) value);
                break;
        }
    }
}

/*
 * Applies a letter spacing given in pixels by converting it to the em-based value that
 * TextPaint.setLetterSpacing takes.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Межбуквенный интервал, заданный в пикселях
public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float mLetterSpacing;

    public LetterSpacingSpan(float px){
        this.mLetterSpacing = px;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        this.apply(tp);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        this.apply(tp);
    }

    private void apply(TextPaint tp) {
        // The effective size includes the horizontal scale, and a zero size returns early to avoid
        // dividing by zero.
        final float oldTextSize = tp.getTextSize() * tp.getTextScaleX();
        if(oldTextSize == 0f) return;
        // Example: 2 px of spacing at text size 20 and scale 1 gives 0.1 em.
        float newValue = mLetterSpacing / oldTextSize;
        tp.setLetterSpacing(newValue);
    }
}

/*
 * Rescales a line's font ascent and descent so the line box is exactly the given height.
 */
package text.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

// Растягивает метрики строки до фиксированной высоты

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        final int originalHeight = fm.descent - fm.ascent;
        // A zero or negative height is left alone, which also keeps the ratio from dividing by
        // zero.
        if (originalHeight <= 0) return;
        final int requiredHeight = (int) Math.ceil(height);
        final double ratio = requiredHeight * 1.0f / originalHeight;
        // The descent scales by the ratio, and ascent takes the remainder. Example: ascent -16 and
        // descent 4 make 20, and height 30 gives ratio 1.5. Then descent becomes 6 and ascent 6 -
        // 30 = -24.
        fm.descent = (int) Math.ceil(fm.descent * ratio);
        fm.ascent = fm.descent - requiredHeight;
    }
}

/*
 * Forces each line box to lineHeight and splits the added or removed space between top and bottom
 * by topRatio. The metrics are worked out on the first call and cached in fields, so later lines
 * reuse them. The first line (start 0) may keep the font's own ascent when alignTop is set. The
 * line whose end equals lineIndex may keep the font's descent when alignBottom is set.
 */
package text.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import checks.Checks;

// Задаёт высоту строки, распределяя добавочное место сверху и снизу по topRatio
public final class TopRatioLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public final int lineIndex;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final boolean clampToFit;

    /**
     * These four fields use Integer.MIN_VALUE to mean the metrics are not computed yet. They are
     * filled once, on the first chooseHeight.
     */
    public int originalAscent;
    public int originalDescent;
    public int fixedAscent;
    public int fixedDescent;
    /**
     * Pixels the first line's top and the last line's bottom moved from the font metrics.
     */
    public int ascentDelta;
    public int descentDelta;

    /**
     * topRatio must be in [0..1] range, or -1 to use the font's own ascent ratio.
     */
    public TopRatioLineHeightSpan(float lineHeight, int lineIndex, boolean alignTop, boolean alignBottom, float topRatio, boolean clampToFit) {
        this.lineHeight = lineHeight;
        this.lineIndex = lineIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.clampToFit = clampToFit;

        fixedAscent = Integer.MIN_VALUE;
        originalAscent = Integer.MIN_VALUE;
        originalDescent = Integer.MIN_VALUE;
        fixedDescent = Integer.MIN_VALUE;

        if (!((0f <= topRatio && topRatio <= 1f) || topRatio == -1f))
            Checks.fail("topRatio should be in [0..1] range or -1");
    }

    // Adjusts ascent and descent so the line box gets the requested height
    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        final int currentLineHeight = fm.descent - fm.ascent;
        // A zero or negative line height is left unchanged, which also keeps the -1 ratio from
        // dividing by zero.
        if (currentLineHeight <= 0) return;

        boolean firstLine = start == 0;
        boolean lastLine = end == this.lineIndex;

        // nothing to adjust when both edges keep the font metrics
        if (firstLine && lastLine && this.alignTop && this.alignBottom) return;

        if (fixedAscent == Integer.MIN_VALUE) {
            final int requiredLineHeight = (int) Math.ceil(lineHeight);
            final int extraSpace = requiredLineHeight - currentLineHeight;

            // With clampToFit set, a line already at least lineHeight tall keeps its font metrics
            // instead of shrinking.
            if (clampToFit && extraSpace <= 0) {
                originalAscent = fixedAscent = fm.ascent;
                originalDescent = fixedDescent = fm.descent;

                ascentDelta = 0;
                descentDelta = 0;
            } else {
                // apply to line
                float top = topRatio;

                if (top == -1) {
                    // Uses the font's ascent share. Example: ascent -16 and descent 4 give 16 / 20
                    // = 0.8.
                    top = Math.abs(fm.ascent) / (float) (fm.descent - fm.ascent);
                }

                // When growing, descent gets the (1 - top) share and ascent takes the rest.
                // Example: a current height of 20, lineHeight 30 and top 0.8 give ceil(10 × 0.2) =
                // 2. Then originalDescent is 4 + 2 = 6 and originalAscent is 6 - 30 = -24. When
                // shrinking, descent instead drops by ceil(extraSpace × top).
                int ascent = (int) (extraSpace <= 0 ? Math.ceil(extraSpace * top) : Math.ceil(extraSpace * (1 - top)));
                originalDescent = fm.descent + ascent;
                originalAscent = originalDescent - requiredLineHeight;

                fixedAscent = this.alignTop ? fm.ascent : originalAscent;
                fixedDescent = this.alignBottom ? fm.descent : originalDescent;

                // Continuing the example with both align flags off, ascentDelta is -16 - (-24) = 8
                // and descentDelta is 6 - 4 = 2.
                ascentDelta = fm.ascent - fixedAscent;
                descentDelta = fixedDescent - fm.descent;
            }
        }

        // Later calls reuse the cached values whatever their own font metrics are. Only the first
        // line and the last line can get the aligned edges.
        fm.ascent = firstLine ? fixedAscent : originalAscent;
        fm.descent = lastLine ? fixedDescent : originalDescent;
    }
}

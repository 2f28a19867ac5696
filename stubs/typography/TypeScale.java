// Stand-in for a Material typography entry (renamed): the text style it gives.
package typography;

import text.TextAppearance;

public class TypeScale {
    public final TextAppearance style;

    public TypeScale(TextAppearance style) {
        this.style = style;
    }
}

// Stand-in for Compose's TextStyle (renamed): its font size in sp.
package text;

public class TextAppearance {
    public final float fontSize;

    public TextAppearance(float fontSize) {
        this.fontSize = fontSize;
    }
}

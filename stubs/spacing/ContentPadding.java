// Stand-in for Compose's PaddingValues (renamed): the padding on each side.
package spacing;

public class ContentPadding {
    public final float start, top, end, bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

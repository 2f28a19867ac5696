// Stand-in for Compose's Rect (renamed): a text node's bounds.
package geometry;

public final class TextLayoutResultHolder {
    public final float left, top, right, bottom;

    public TextLayoutResultHolder(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

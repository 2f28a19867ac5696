// Stand-in for androidx.core Insets (renamed): four edge insets.
package app.insets;

public final class InsetValues {
    public static final InsetValues EMPTY = new InsetValues(0, 0, 0, 0);
    public final int left, top, right, bottom;

    /**
     * Public here; androidx Insets builds via of(), reusing NONE when all zero.
     */
    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetValues && ((InsetValues) o).left == left && ((InsetValues) o).top == top
                && ((InsetValues) o).right == right && ((InsetValues) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}

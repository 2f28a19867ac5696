// Stand-in for Compose's TextFieldSelectionManager (renamed): the dragged handle and its position, the field's value,
// its offset mapping and its text layout (lines given by their end offsets and their edges).
package selection;

import geometry.DispatchOffset;
import input.ValueState;
import state.StateHolder;

public class SelectionManager {
    public final StateHolder<Object> draggingHandle = new StateHolder<>(null);
    public final OffsetMapping offsetMapping = offset -> offset;
    public DispatchOffset dragPosition;
    public ValueState value;
    public LayoutState state;

    public DispatchOffset dragPosition() {
        return dragPosition;
    }

    public ValueState value() {
        return value;
    }

    public interface OffsetMapping {
        int originalToTransformed(int offset);
    }

    public static class LayoutState {
        public final TextDelegate textDelegate;
        private final LayoutHolder layoutHolder;

        public LayoutState(String text, LayoutHolder layoutHolder) {
            textDelegate = new TextDelegate(text);
            this.layoutHolder = layoutHolder;
        }

        public LayoutHolder layoutHolder() {
            return layoutHolder;
        }
    }

    public static class TextDelegate {
        public final AnnotatedText text;

        TextDelegate(String text) {
            this.text = new AnnotatedText(text);
        }
    }

    public static class AnnotatedText {
        public final String text;

        AnnotatedText(String text) {
            this.text = text;
        }
    }

    /** The laid-out text with the packed offset of its inner box in the field. */
    public static class LayoutHolder {
        public final Layout layoutResult;
        final long innerOffset;

        public LayoutHolder(Layout layoutResult, long innerOffset) {
            this.layoutResult = layoutResult;
            this.innerOffset = innerOffset;
        }

        public long toInnerOffset(long position) {
            float x = DispatchOffset.xOf(position) - DispatchOffset.xOf(innerOffset);
            float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
            return offsets.OffsetPacking.pack(x, y);
        }
    }

    public static class Layout {
        public final Layout paragraphs = this;
        final int[] lineEnds;
        final float[] tops, bottoms, lefts, rights;

        public Layout(int[] lineEnds, float[] tops, float[] bottoms, float[] lefts, float[] rights) {
            this.lineEnds = lineEnds;
            this.tops = tops;
            this.bottoms = bottoms;
            this.lefts = lefts;
            this.rights = rights;
        }

        public int lineForOffset(int offset) {
            int line = 0;
            while (line < lineEnds.length - 1 && offset >= lineEnds[line]) line++;
            return line;
        }

        public float lineTop(int line) {
            return tops[line];
        }

        public float lineBottom(int line) {
            return bottoms[line];
        }

        public float lineLeft(int line) {
            return lefts[line];
        }

        public float lineRight(int line) {
            return rights[line];
        }
    }
}

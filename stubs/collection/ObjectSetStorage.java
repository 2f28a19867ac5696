// Stand-in for androidx.collection's ScatterSet storage (renamed): elements and one metadata byte a slot
// (0x80 empty, below 0x80 full), eight slots a Long.
package collection;

import java.util.Arrays;

public abstract class ObjectSetStorage {
    public Object[] elements;
    public long[] metadata;

    protected ObjectSetStorage(int capacity) {
        elements = new Object[capacity];
        metadata = new long[capacity / 8 + 2];
        clear();
    }

    public void add(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (element.equals(elements[i])) return;
        }
        for (int i = 0; i < elements.length; i++) {
            long shift = (i & 7) * 8L;
            if ((metadata[i >> 3] >> shift & 0xffL) == 0x80L) {
                elements[i] = element;
                metadata[i >> 3] &= ~(0xffL << shift);
                metadata[i >> 3] |= (long) (element.hashCode() & 0x7f) << shift;
                return;
            }
        }
        throw new IllegalStateException("set is full");
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}

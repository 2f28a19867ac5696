// Stand-in for Compose's MutableVector (renamed): items in an array, the first count of them in use.
package collection;

import java.util.Arrays;

public class MutableVector {
    public Object[] items = new Object[4];
    public int count;

    public void add(Object item) {
        if (count == items.length) items = Arrays.copyOf(items, count * 2);
        items[count++] = item;
    }

    public Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, count - index - 1);
        items[--count] = null;
        return item;
    }
}

// Stand-in for androidx.collection's MutableObjectList.
package collection;

import java.util.ArrayList;

/**
 * Unlike androidx.collection's, this is a java.util.List.
 */
public class MutableObjectList<E> extends ArrayList<E> {
    public MutableObjectList(int capacity) {
        super(capacity);
    }
}

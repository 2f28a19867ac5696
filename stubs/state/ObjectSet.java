// Stand-in for a set that takes the elements a scatter set hands it (renamed).
package state;

import java.util.LinkedHashSet;

public class ObjectSet extends LinkedHashSet<Object> implements ObjectConsumer {
    @Override
    public void accept(Object element) {
        add(element);
    }
}

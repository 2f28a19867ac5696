// Stand-in for Compose's Modifier (renamed): the chain of elements it holds, in order.
package modifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UiModifier {
    public final List<Object> elements;

    public UiModifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public UiModifier then(Object element) {
        List<Object> chain = new ArrayList<>(elements);
        chain.add(element);
        return new UiModifier(chain);
    }
}

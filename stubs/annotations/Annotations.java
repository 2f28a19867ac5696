// Stand-in for kotlin-reflect's Annotations (renamed): the annotations on a declaration.
package annotations;

import java.util.List;

public class Annotations {
    public final List<?> items;

    public Annotations(List<?> items) {
        this.items = items;
    }
}

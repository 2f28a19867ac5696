// Stand-in for Compose's MutableVector (renamed), here of weak references.
package vectors;

import java.lang.ref.Reference;

public class RefVector {
    public final Reference<?>[] content;

    public RefVector(Reference<?>[] content) {
        this.content = content;
    }
}

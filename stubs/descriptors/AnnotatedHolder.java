// Stand-in for kotlin-reflect's Annotated (renamed): what carries annotations.
package descriptors;

import annotations.Annotations;

public class AnnotatedHolder {
    public final Annotations annotations;

    public AnnotatedHolder(Annotations annotations) {
        this.annotations = annotations;
    }
}

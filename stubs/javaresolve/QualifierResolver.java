// Stand-in for kotlin-reflect's AnnotationTypeQualifierResolver (renamed): default qualifiers merged with the ones
// that annotations add.
package javaresolve;

import annotations.Annotations;
import java.util.ArrayList;
import java.util.List;
import qualifiers.ResolverSession;

public class QualifierResolver {
    public ResolverSession mergeDefaultQualifiers(ResolverSession defaults, Annotations annotations) {
        if (annotations.items.isEmpty()) return defaults;
        List<Object> merged = defaults == null ? new ArrayList<>() : new ArrayList<>(defaults.qualifiers);
        merged.addAll(annotations.items);
        return new ResolverSession(merged);
    }
}

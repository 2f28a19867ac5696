// Stand-in for kotlin-reflect's SubstitutingScope (renamed): its worker scope's descriptors, each replaced by
// its substitute when it has one.
package memberscope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SubstitutingScope {
    public final Collection<?> workerScope;
    private final Map<Object, Object> substitution;

    public SubstitutingScope(Collection<?> workerScope, Map<Object, Object> substitution) {
        this.workerScope = workerScope;
        this.substitution = substitution;
    }

    public List<Object> substitute(Collection<?> descriptors) {
        List<Object> result = new ArrayList<>();
        for (Object d : descriptors) result.add(substitution.getOrDefault(d, d));
        return result;
    }
}

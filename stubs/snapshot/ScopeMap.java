// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap (renamed): what each scope read, the scopes invalidated
// by changes, and the callback they are handed to.
package snapshot;

import collection.ObjectArraySet;
import collection.ScopeReadMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class ScopeMap {
    public final Function1<Object, ?> onChanged;
    public Object currentScope;
    public int currentToken = -1;
    public ScopeReadMap currentScopeReads;
    public final Map<Object, ScopeReadMap> scopeToValues = new HashMap<>();
    final Map<Object, Set<Object>> valueToScopes = new HashMap<>();
    public final ObjectArraySet invalidated = new ObjectArraySet(16);

    public ScopeMap(Function1<Object, ?> onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * Derived states get no special handling here, unlike Compose, which also tracks their
     * dependencies and later compares their values.
     */
    public void recordRead(Object value, int token, Object scope, ScopeReadMap reads) {
        reads.put(value, token);
        valueToScopes.computeIfAbsent(value, v -> new HashSet<>()).add(scope);
    }

    boolean recordInvalidation(Set<?> changes) {
        boolean any = false;
        for (Object value : changes) {
            for (Object scope : valueToScopes.getOrDefault(value, Set.of())) {
                invalidated.add(scope);
                any = true;
            }
        }
        return any;
    }
}

// Stand-in for kotlin-reflect's DeserializedMemberScope (renamed): declared names, member names and extra names.
package deserialization;

import java.util.Map;
import java.util.Set;

public class NameScope {
    private final Set<String> declaredNames, extraNames;
    public final Members members;

    public NameScope(Set<String> declaredNames, Map<String, Object> byName, Set<String> extraNames) {
        this.declaredNames = declaredNames;
        this.extraNames = extraNames;
        members = new Members(byName);
    }

    public Set<String> declaredNames() {
        return declaredNames;
    }

    public Set<String> extraNames() {
        return extraNames;
    }

    public static class Members {
        public final Map<String, Object> byName;

        Members(Map<String, Object> byName) {
            this.byName = byName;
        }
    }
}

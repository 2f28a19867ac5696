// Stand-in for kotlin-reflect's registry of names with special handling (renamed), by FqName.
package naming;

import java.util.HashMap;
import java.util.Map;

public final class NameRegistry {
    public static final Map<Object, Object> registered = new HashMap<>();
}

// Stand-in for kotlin-reflect's ClassDeserializer.BLACK_LIST (renamed): class ids never looked up as classes.
package resolve;

import java.util.HashSet;
import java.util.Set;

public final class ClassLookup {
    public static final Set<Object> EXCLUDED = new HashSet<>();
}

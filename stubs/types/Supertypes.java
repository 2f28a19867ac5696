// Stand-in for kotlin-reflect's AbstractTypeConstructor.Supertypes (renamed): all supertypes, computed once.
package types;

import java.util.Collection;

public class Supertypes {
    public final Collection<?> allSupertypes;

    public Supertypes(Collection<?> allSupertypes) {
        this.allSupertypes = allSupertypes;
    }
}

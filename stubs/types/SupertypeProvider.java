// Stand-in for kotlin-reflect's AbstractTypeConstructor supertypes (renamed): the supertypes it was given.
package types;

import java.util.Collection;

public class SupertypeProvider {
    private final Collection<?> supertypes;

    public SupertypeProvider(Collection<?> supertypes) {
        this.supertypes = supertypes;
    }

    public Collection<?> computeSupertypes() {
        return supertypes;
    }

    public Collection<?> supertypes() {
        return supertypes;
    }
}

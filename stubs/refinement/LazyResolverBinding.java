// Stand-in for kotlin-reflect's AbstractTypeConstructor (renamed): its lazily computed supertypes.
package refinement;

import lazyvalues.LazyValue;

public class LazyResolverBinding {
    public final LazyValue<?> supertypes;

    public LazyResolverBinding(LazyValue<?> supertypes) {
        this.supertypes = supertypes;
    }
}

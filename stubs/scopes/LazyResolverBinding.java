// Stand-in for kotlin-reflect's lazy supertypes binding (renamed): the supplier of the list, if any.
package scopes;

import kotlin.jvm.functions.Function0;

public class LazyResolverBinding {
    public final Function0<?> supplier;

    public LazyResolverBinding(Function0<?> supplier) {
        this.supplier = supplier;
    }
}

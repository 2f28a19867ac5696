// Stand-in for kotlin-reflect's LazyWrappedType (renamed): the computation that gives the type.
package types;

import kotlin.jvm.functions.Function0;

public class LazyWrappedType {
    public final Function0<?> computation;

    public LazyWrappedType(Function0<?> computation) {
        this.computation = computation;
    }
}

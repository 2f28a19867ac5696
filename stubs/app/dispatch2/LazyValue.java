// Stand-in for a lazily computed value (renamed), seen untyped.
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public class LazyValue extends lazyvalues.LazyValue<Object> {
    public LazyValue(Function0<?> computation) {
        super(computation);
    }
}

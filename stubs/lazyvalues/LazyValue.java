// Stand-in for kotlin-reflect's NotNullLazyValue (renamed): computed on first read, then kept.
package lazyvalues;

import kotlin.jvm.functions.Function0;

public class LazyValue<T> {
    private Function0<? extends T> computation;
    private T value;

    public LazyValue(Function0<? extends T> computation) {
        this.computation = computation;
    }

    public synchronized T getValue() {
        if (computation != null) {
            value = computation.invoke();
            computation = null;
        }
        return value;
    }
}

// Stand-in for kotlinx.coroutines MutableStateFlow (obfuscated): value and k = compareAndSet.
package jf;

import java.util.concurrent.atomic.AtomicReference;

public class m0_2 {
    final AtomicReference<Object> value;

    m0_2(Object initial) {
        value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public boolean k(Object expect, Object update) {
        return value.compareAndSet(expect, update);
    }
}

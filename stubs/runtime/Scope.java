// Stand-in for a library's value source (name unknown): a suspend call that produces the value for a key.
package runtime;

import kotlin.coroutines.Continuation;

public interface Scope {
    Object produce(Object key, Continuation<Object> continuation);
}

// Stand-in for a library's guarded slot (name unknown): a kotlinx Mutex and the element it guards.
package runtime;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class Holder {
    public final Mutex lock = MutexKt.Mutex(false);
    public Element element;
}

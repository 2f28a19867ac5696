// Stand-in for kotlinx.coroutines SafeCollector (obfuscated): g is the collecting context, o looks an element up by key.
package kf;

import kotlin.coroutines.CoroutineContext;

public class w_2 {
    public final Context g;

    public w_2(CoroutineContext context) {
        g = new Context(context);
    }

    public static final class Context {
        final CoroutineContext context;

        Context(CoroutineContext context) {
            this.context = context;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object o(CoroutineContext.Key key) {
            return context.get(key);
        }
    }
}

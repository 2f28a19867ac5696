// Stand-in for AndroidX emoji2's background loader (obfuscated): the callback it reports to and the executor it
// loads on.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public final Object callback;
    public final ThreadPoolExecutor executor;

    public k_2(Object callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}

// Stand-in for AndroidX FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated): its lock (f), the
// executor it loads on (i) and the loader it was asked to report to (b = load).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class p_2 implements i {
    public final Object f = new Object();
    public Executor i;
    public k_2 loader;

    @Override
    public void b(k_2 loader) {
        this.loader = loader;
    }
}

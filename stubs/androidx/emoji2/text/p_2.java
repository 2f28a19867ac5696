// Stand-in for AndroidX FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated): its lock (f) and
// the executor it loads on (i).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class p_2 {
    public final Object f = new Object();
    public Executor i;
}

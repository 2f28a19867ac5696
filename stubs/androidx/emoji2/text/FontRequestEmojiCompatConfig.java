// Stand-in for AndroidX FontRequestEmojiCompatConfig: its FontRequestMetadataLoader with its lock (mLock), the
// executor it loads on (mExecutor) and the loader it was asked to report to.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class FontRequestEmojiCompatConfig {
    private FontRequestEmojiCompatConfig() {
    }

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object mLock = new Object();
        public Executor mExecutor;
        public k_2 loader;

        @Override
        public void load(k_2 loader) {
            this.loader = loader;
        }
    }
}

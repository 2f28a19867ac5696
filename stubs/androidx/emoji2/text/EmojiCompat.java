// Stand-in for AndroidX EmojiCompat: its MetadataRepoLoader loads the emoji metadata, reporting to the given
// loader.
package androidx.emoji2.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public interface MetadataRepoLoader {
        void load(k_2 loaderCallback);
    }
}

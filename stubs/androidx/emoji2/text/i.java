// Stand-in for AndroidX EmojiCompat.MetadataRepoLoader (obfuscated): b = load, reporting to the given loader.
package androidx.emoji2.text;

public interface i {
    void b(k_2 loader);
}

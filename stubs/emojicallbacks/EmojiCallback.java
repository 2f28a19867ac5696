// Stand-in for AndroidX EmojiCompat.MetadataRepoLoaderCallback (renamed): told when the load fails.
package emojicallbacks;

public abstract class EmojiCallback {
    public abstract void onFailed(Throwable error);
}

// Stand-in for AndroidX RecyclerView.ItemAnimator (obfuscated).
package app.bridge2;

public abstract class S_2 {
}

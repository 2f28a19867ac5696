// Stand-in for AndroidX SimpleItemAnimator (renamed).
package recycler;

public class CustomItemAnimator extends BaseItemAnimator {
    public boolean supportsChangeAnimations = true;
}

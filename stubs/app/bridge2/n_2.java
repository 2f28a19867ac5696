// Stand-in for AndroidX SimpleItemAnimator (obfuscated): g is supportsChangeAnimations.
package app.bridge2;

public class n_2 extends S_2 {
    public boolean g = true;
}

// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (obfuscated): who started an activity for a result.
package androidx.fragment.app;

public class F_2 {
    public final String b;
    public final int d;

    public F_2(String who, int requestCode) {
        this.b = who;
        this.d = requestCode;
    }
}

// Stand-in for AndroidX SpecialEffectsController.Operation (obfuscated): the final state (a) it brings the
// view of its fragment (c) to.
package androidx.fragment.app;

public class c0_2 {
    public final Object a;
    public final Fragment c;

    public c0_2(e0_2 finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }
}

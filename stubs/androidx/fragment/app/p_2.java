// Stand-in for an R8-merged holder placed in the fragment package: d is the value it wraps.
package androidx.fragment.app;

public class p_2 {
    public final Object d;

    public p_2(Object d) {
        this.d = d;
    }
}

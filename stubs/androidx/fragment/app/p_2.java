// Stand-in for an R8-merged holder placed in the fragment package: d is the value it wraps.
package androidx.fragment.app;

public class p_2 {
    public final Object d;

    public Integer failureCode;
    public String failureMessage;

    public void onFailure(Integer code, String message) {
        failureCode = code;
        failureMessage = message;
    }

    public p_2(Object d) {
        this.d = d;
    }
}

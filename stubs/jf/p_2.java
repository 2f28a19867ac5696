// Stand-in for kotlinx.coroutines StateFlowKt (obfuscated): c = MutableStateFlow(value).
package jf;

public final class p_2 {
    public static m0_2 c(Object value) {
        return new m0_2(value);
    }
}

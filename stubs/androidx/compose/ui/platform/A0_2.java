// Stand-in for Compose's legacy text input service adapter (obfuscated): its session nodes d and b, run once none is left.
package androidx.compose.ui.platform;

import collection.MutableVector;
import kotlin.jvm.functions.Function0;

public class A0_2 {
    public final MutableVector d = new MutableVector();
    public final Function0<?> b;

    public A0_2(Function0<?> onEmpty) {
        b = onEmpty;
    }
}

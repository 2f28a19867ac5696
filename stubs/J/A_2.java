// Stand-in for a Material clickable surface composable (obfuscated): records its click on the composer, then composes its content.
package J;

import L.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class A_2 {
    public static void a(Function0<Unit> onClick, Object modifier, Object shape, long color, long contentColor, Object elevation, Object content, o_2 composer, int changed) {
        composer.emitted.add(onClick);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}

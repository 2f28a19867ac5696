// Stand-in for Compose's Modifier.onSizeChanged (obfuscated): adds the size callback to the chain.
package androidx.compose.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import modifiers.UiModifier;

public final class a_2 {
    public static UiModifier c(UiModifier modifier, Function1<Object, Unit> onSizeChanged) {
        return modifier.then(onSizeChanged);
    }
}

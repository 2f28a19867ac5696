// Stand-in for Compose's Modifier companion (renamed): the empty chain.
package modifiers;

import java.util.Collections;

public final class UiModifiers {
    public static final UiModifier NONE = new UiModifier(Collections.emptyList());
}

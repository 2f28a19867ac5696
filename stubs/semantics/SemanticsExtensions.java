// Stand-in for Compose's Modifier.semantics (renamed): adds the semantics block to the chain.
package semantics;

import modifiers.UiModifier;

public final class SemanticsExtensions {
    public static UiModifier withProperties(UiModifier modifier, Object block) {
        return modifier.then(block);
    }
}

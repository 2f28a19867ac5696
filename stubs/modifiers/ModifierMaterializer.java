// Stand-in for Compose's materializeModifier (renamed): the stand-in chain holds no composed elements, so it
// materializes as it is.
package modifiers;

import composition.RecordingComposer;

public final class ModifierMaterializer {
    public static UiModifier materialize(RecordingComposer composer, UiModifier modifier) {
        return modifier;
    }
}

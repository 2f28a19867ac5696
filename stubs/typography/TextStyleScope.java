// Stand-in for Compose's ProvideTextStyle (renamed): the style is the composition's text style while the
// content runs.
package typography;

import composition.ProvidedEntry;
import composition.RecordingComposer;
import composition.RuntimeHelpers;
import kotlin.jvm.functions.Function2;

public final class TextStyleScope {
    public static final Object LOCAL_TEXT_STYLE = new Object();

    public static void provide(Object style, Function2<Object, Object, Object> content, RecordingComposer composer, int changed) {
        RuntimeHelpers.provide(new ProvidedEntry(LOCAL_TEXT_STYLE, style), content, composer, changed);
    }
}

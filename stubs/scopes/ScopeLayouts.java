// Stand-in for a Compose scoped layout (renamed): runs the content inside the scope.
package scopes;

import composition.RecordingComposer;
import kotlin.jvm.functions.Function2;

public final class ScopeLayouts {
    public static void layout(ItemScope scope, Function2<Object, Object, Object> content, RecordingComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}

// Stand-in for a Compose item content (renamed): renders its item into a scope.
package scopes;

import composition.RecordingComposer;

public class ScopedContent {
    public final Object item;

    public ScopedContent(Object item) {
        this.item = item;
    }

    public void render(ItemScope scope, RecordingComposer composer, int changed) {
        scope.children.add(item);
    }
}

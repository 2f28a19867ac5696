// Stand-in for a Compose merged content lambda (renamed): puts its padding into its scope.
package content;

import kotlin.jvm.functions.Function2;
import scopes.ItemScope;
import spacing.ContentPadding;

public class PaddedContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final ContentPadding padding;
    public final ItemScope scope;

    public PaddedContent(int kind, ContentPadding padding, ItemScope scope) {
        this.kind = kind;
        this.padding = padding;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        scope.children.add(padding);
        return kotlin.Unit.INSTANCE;
    }
}

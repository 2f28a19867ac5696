// Stand-in for Compose runtime's ComposableLambda (renamed): a remembered content block that runs its latest body.
package blocks;

import kotlin.jvm.functions.Function2;

public class ComposableBlock implements Function2<Object, Object, Object> {
    public final int key;
    public Function2<Object, Object, Object> body;

    public ComposableBlock(int key, Function2<Object, Object, Object> body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}

// Stand-in for a Compose merged content lambda (renamed): runs the content it wraps.
package typography;

import kotlin.jvm.functions.Function2;

public class ContentWrapper implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> content;
    public final int kind;
    public final byte marker;

    public ContentWrapper(Function2<Object, Object, Object> content, int kind, byte marker) {
        this.content = content;
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}

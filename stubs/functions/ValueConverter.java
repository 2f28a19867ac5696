// Stand-in for a merged Kotlin lambda (kind 28: a slider's Float value to its Int index).
package functions;

import kotlin.jvm.functions.Function1;

public class ValueConverter implements Function1<Float, Integer> {
    final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Float value) {
        return value.intValue();
    }
}

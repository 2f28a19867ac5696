// Stand-in for a Compose layout value source (renamed): computes its value on each call.
package layout;

import kotlin.jvm.functions.Function0;

public class LayoutSource {
    private final Function0<?> block;

    public LayoutSource(Function0<?> block) {
        this.block = block;
    }

    public Object compute() {
        return block.invoke();
    }
}

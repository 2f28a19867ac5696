// Stand-in for a library builder holder (renamed): the callback it hands each item to.
package builders;

import kotlin.jvm.functions.Function1;

public class BuilderHolder {
    public final Function1<BuilderItem, ?> callback;

    public BuilderHolder(Function1<BuilderItem, ?> callback) {
        this.callback = callback;
    }
}

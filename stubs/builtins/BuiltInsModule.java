// Stand-in for kotlin-reflect's JvmBuiltIns (renamed): the initializer its settings come from, run once.
package builtins;

import kotlin.jvm.functions.Function0;

public class BuiltInsModule {
    public Function0<?> initializer;

    public BuiltInsModule(Function0<?> initializer) {
        this.initializer = initializer;
    }
}

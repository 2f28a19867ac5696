// Stand-in for kotlin-reflect's JvmBuiltIns (renamed), seen with its built-ins module.
package jvmbuiltins;

import descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function0;

public class BuiltInsModule extends builtins.BuiltInsModule {
    public final ModuleDescriptor builtInsModule;

    public BuiltInsModule(ModuleDescriptor builtInsModule, Function0<?> initializer) {
        super(initializer);
        this.builtInsModule = builtInsModule;
    }
}

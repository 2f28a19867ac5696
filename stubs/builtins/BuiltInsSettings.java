// Stand-in for kotlin-reflect's JvmBuiltIns.Settings (renamed): the module that owns the built-ins.
package builtins;

import descriptors.ModuleDescriptor;

public class BuiltInsSettings {
    public final ModuleDescriptor ownerModule;

    public BuiltInsSettings(ModuleDescriptor ownerModule) {
        this.ownerModule = ownerModule;
    }
}

// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer (renamed): its settings, computed on first use.
package jvmbuiltins;

import builtins.BuiltInsSettings;
import descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function0;
import lazyvalues.LazyValue;
import storage.StorageManager;

public class BuiltInsPackage {
    public final ModuleDescriptor module;
    public final StorageManager storageManager;
    private final LazyValue<Object> settings;

    public BuiltInsPackage(ModuleDescriptor module, StorageManager storageManager, Function0<?> settingsComputation) {
        this.module = module;
        this.storageManager = storageManager;
        settings = new LazyValue<>(settingsComputation);
    }

    public BuiltInsSettings settings() {
        return (BuiltInsSettings) settings.getValue();
    }
}

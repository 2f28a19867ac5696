// Stand-in for kotlin-reflect's ModuleDescriptorImpl (renamed): its package fragment provider and storage manager.
package modules;

import descriptors.BuiltIns;
import descriptors.ModuleDescriptor;
import storage.StorageManager;

public class ReflectModule extends ModuleDescriptor {
    public final DefaultPackageFactory packageFactory = new DefaultPackageFactory();
    public final StorageManager storageManager;

    public ReflectModule(BuiltIns builtIns, StorageManager storageManager) {
        super(builtIns);
        this.storageManager = storageManager;
    }
}

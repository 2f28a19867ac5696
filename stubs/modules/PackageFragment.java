// Stand-in for kotlin-reflect's LazyPackageViewDescriptorImpl (renamed): a module's view of a package.
package modules;

import names.QualifiedName;
import storage.StorageManager;

public class PackageFragment {
    public final ReflectModule module;
    public final QualifiedName fqName;
    public final StorageManager storageManager;

    public PackageFragment(ReflectModule module, QualifiedName fqName, StorageManager storageManager) {
        this.module = module;
        this.fqName = fqName;
        this.storageManager = storageManager;
    }
}

// Stand-in for kotlin-reflect's CloneableClassScope (renamed): the member scope of the built-in Cloneable.
package jvmbuiltins;

import descriptorimpl.ClassDescriptorImpl;
import storage.StorageManager;

public class CallableResolver {
    public final StorageManager storageManager;
    public final ClassDescriptorImpl containingClass;

    public CallableResolver(StorageManager storageManager, ClassDescriptorImpl containingClass) {
        this.storageManager = storageManager;
        this.containingClass = containingClass;
    }
}

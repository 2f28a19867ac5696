// Stand-in for kotlin-reflect's NotFoundClasses (renamed): makes a class descriptor for a class id the module lacks.
package classfactory;

import descriptorimpl.ClassDescriptorImpl;
import descriptors.ClassKind;
import descriptors.Modality;
import java.util.Collections;
import storage.StorageManager;

public class ClassDescriptorFactory {
    public final StorageManager storageManager;
    public final Object ownerModule;

    public ClassDescriptorFactory(StorageManager storageManager, Object ownerModule) {
        this.storageManager = storageManager;
        this.ownerModule = ownerModule;
    }

    public ClassDescriptorImpl getClass(javaelements.ClassId id) {
        return new ClassDescriptorImpl(ownerModule, id.fqName, Modality.FINAL, ClassKind.CLASS, Collections.emptyList(), storageManager);
    }
}

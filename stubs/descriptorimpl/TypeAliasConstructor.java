// Stand-in for kotlin-reflect's TypeAliasConstructorDescriptorImpl (renamed): a constructor reached through a typealias.
package descriptorimpl;

import java.util.List;
import storage.StorageManager;

public class TypeAliasConstructor extends ConstructorDescriptor {
    public final StorageManager storageManager;
    public final Object typeAliasDescriptor, original, source;
    public final ClassConstructorDescriptor underlyingConstructorDescriptor;

    public TypeAliasConstructor(StorageManager storageManager, Object typeAliasDescriptor, ClassConstructorDescriptor underlying,
            TypeAliasConstructor original, Object annotations, Object kind, Object source) {
        this.storageManager = storageManager;
        this.typeAliasDescriptor = typeAliasDescriptor;
        this.underlyingConstructorDescriptor = underlying;
        this.original = original;
        this.annotations = annotations;
        this.kind = kind;
        this.source = source;
    }

    public List<?> valueParameters() {
        return valueParameters;
    }
}

// Stand-in for kotlin-reflect's ClassDescriptorImpl (renamed): a class built from its parts, its scope set by initialize.
package descriptorimpl;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.Modality;
import java.util.List;
import java.util.Set;
import storage.StorageManager;
import types.SimpleType;

public class ClassDescriptorImpl implements ClassDescriptor {
    public final Object containingDeclaration, name;
    public final Modality modality;
    public final ClassKind kind;
    public final List<?> supertypes;
    public final StorageManager storageManager;
    public Object memberScope;
    public Set<?> constructors;
    public Object primaryConstructor;

    public ClassDescriptorImpl(Object containingDeclaration, Object name, Modality modality, ClassKind kind, List<?> supertypes, StorageManager storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storageManager = storageManager;
    }

    public void initialize(Object memberScope, Set<?> constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    @Override
    public Object getDefaultType() {
        // Builds a new SimpleType on every call, unlike kotlin-reflect, which computes the default
        // type once, lazily, through its storage manager.
        return new SimpleType(this, List.of());
    }
}

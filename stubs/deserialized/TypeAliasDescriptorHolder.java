// Stand-in for kotlin-reflect's TypeAliasDescriptor (renamed): the class behind an alias, its parameters and type.
package deserialized;

import java.util.List;

public class TypeAliasDescriptorHolder {
    private final Object classDescriptor, expandedType;
    private final List<?> typeParameters;
    public final Object visibility;

    public TypeAliasDescriptorHolder(Object classDescriptor, List<?> typeParameters, Object expandedType, Object visibility) {
        this.classDescriptor = classDescriptor;
        this.typeParameters = typeParameters;
        this.expandedType = expandedType;
        this.visibility = visibility;
    }

    /**
     * Returns the stored value, unlike kotlin-reflect, which derives it from the expanded type.
     */
    public Object classDescriptor() {
        return classDescriptor;
    }

    public List<?> declaredTypeParameters() {
        return typeParameters;
    }

    public Object expandedType() {
        return expandedType;
    }
}

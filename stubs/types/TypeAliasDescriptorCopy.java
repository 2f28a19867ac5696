// Stand-in for kotlin-reflect's TypeSubstitutor built from an alias's expanded type (renamed): maps the alias's
// type parameters to the expanded type's arguments.
package types;

import java.util.List;

public final class TypeAliasDescriptorCopy {
    public final SimpleType expandedType;

    private TypeAliasDescriptorCopy(SimpleType expandedType) {
        this.expandedType = expandedType;
    }

    public static TypeAliasDescriptorCopy create(Object expandedType) {
        return new TypeAliasDescriptorCopy((SimpleType) expandedType);
    }

    /** A type that is the expanded type's classifier gets its arguments; others stay as they are. */
    public Object substitute(Object type) {
        if (type instanceof SimpleType && ((SimpleType) type).classifier.equals(expandedType.classifier)) return expandedType;
        return type;
    }
}

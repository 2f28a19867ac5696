// Stand-in for kotlin-reflect's AbstractTypeAliasDescriptor (renamed): a typealias and its source element.
package descriptorimpl;

import deserialized.TypeAliasDescriptorHolder;
import java.util.List;

public class TypeAliasDescriptorImpl extends TypeAliasDescriptorHolder {
    public final Object source;

    public TypeAliasDescriptorImpl(Object classDescriptor, List<?> typeParameters, Object expandedType, Object visibility, Object source) {
        super(classDescriptor, typeParameters, expandedType, visibility);
        this.source = source;
    }
}

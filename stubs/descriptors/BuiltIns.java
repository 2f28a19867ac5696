// Stand-in for kotlin-reflect's KotlinBuiltIns (renamed): the built-in classes by FqName and the types made of them.
package descriptors;

import java.util.List;
import java.util.Map;
import types.SimpleType;

public class BuiltIns {
    public final Map<Object, ClassDescriptor> classes;

    public BuiltIns(Map<Object, ClassDescriptor> classes) {
        this.classes = classes;
    }

    public ClassDescriptor getBuiltInClassByFqName(Object fqName) {
        ClassDescriptor descriptor = classes.get(fqName);
        if (descriptor == null) throw new IllegalStateException("Built-in class " + fqName + " is not found");
        return descriptor;
    }

    public Object anyType() {
        return getBuiltInClassByFqName("kotlin.Any").getDefaultType();
    }

    /**
     * Takes only the element type, unlike kotlin-reflect, where the projection's variance is
     * passed too.
     */
    public Object getArrayType(Object elementType) {
        return new SimpleType(getBuiltInClassByFqName("kotlin.Array"), List.of(elementType));
    }
}

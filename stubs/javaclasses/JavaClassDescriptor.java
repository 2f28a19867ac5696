// Stand-in for kotlin-reflect's LazyJavaClassDescriptor (renamed): a Java class resolved in its context.
package javaclasses;

import descriptors.ClassDescriptor;
import textlayout.ResolverContext;
import types.SimpleType;
import java.util.List;

public class JavaClassDescriptor implements ClassDescriptor {
    public final ResolverContext outerContext;
    public final Object containingDeclaration, jClass;
    public final ClassDescriptor additionalSupertypeClassDescriptor;

    public JavaClassDescriptor(ResolverContext outerContext, Object containingDeclaration, Object jClass, ClassDescriptor additionalSupertype) {
        this.outerContext = outerContext;
        this.containingDeclaration = containingDeclaration;
        this.jClass = jClass;
        this.additionalSupertypeClassDescriptor = additionalSupertype;
    }

    @Override
    public Object getDefaultType() {
        // The default type here always has no type arguments, unlike kotlin-reflect, where a
        // generic class's default type carries its type parameters.
        return new SimpleType(this, List.of());
    }
}

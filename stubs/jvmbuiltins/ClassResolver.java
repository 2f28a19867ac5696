// Stand-in for kotlin-reflect's JvmBuiltInClassDescriptorFactory (renamed): where the built-in Cloneable is made.
package jvmbuiltins;

import descriptors.ModuleDescriptor;
import javaelements.ClassId;
import kotlin.jvm.functions.Function1;

public class ClassResolver {
    public static final String CLASS_NAME = "Cloneable";
    public static final ClassId CLASS_ID = new ClassId("kotlin.Cloneable");
    public final Function1<ModuleDescriptor, ?> computeContainingDeclaration;
    public final ModuleDescriptor module;

    public ClassResolver(ModuleDescriptor module, Function1<ModuleDescriptor, ?> computeContainingDeclaration) {
        this.module = module;
        this.computeContainingDeclaration = computeContainingDeclaration;
    }
}

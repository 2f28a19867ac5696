// Stand-in for kotlin-reflect's findNonGenericClassAcrossDependencies (renamed package): the module's class with that
// id, else one the factory makes.
package descriptors;

public final class FindClassInModuleKt {
    private FindClassInModuleKt() {
    }

    public static ClassDescriptor findNonGenericClassAcrossDependencies(ModuleDescriptor module,
            javaelements.ClassId classId, classfactory.ClassDescriptorFactory notFoundClasses) {
        ClassDescriptor found = module.builtIns().classes.get(classId.fqName);
        return found != null ? found : notFoundClasses.getClass(classId);
    }
}

// Stand-in for an R8-merged static helper (obfuscated): G() is the stored theme JSON that ThemeData parses; B and v are
// kotlin-reflect helpers (a class by id from a module, else a made one; a descriptor's FqName).
package com.squareup.wire;

public final class n_2 {
    private static String theme;

    public static String G() {
        return theme;
    }

    public static descriptors.ClassDescriptor B(descriptors.ModuleDescriptor module, javaelements.ClassId id,
            classfactory.ClassDescriptorFactory notFound) {
        descriptors.ClassDescriptor found = module.builtIns().classes.get(id.fqName);
        return found != null ? found : notFound.getClass(id);
    }

    public static names.QualifiedName v(modules.DescriptorImpl descriptor) {
        return descriptor.fqName;
    }

    public static void setTheme(String json) {
        theme = json;
    }
}

// Stand-in for kotlin-reflect's DescriptorUtilsKt (renamed package): getFqNameSafe is a descriptor's FqName.
package resolve;

public final class DescriptorUtilsKt {
    private DescriptorUtilsKt() {
    }

    public static names.QualifiedName getFqNameSafe(modules.DescriptorImpl descriptor) {
        return descriptor.fqName;
    }
}

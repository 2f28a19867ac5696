// Stand-in for kotlin-reflect's AdditionalClassPartsProvider.None and PlatformDependentDeclarationFilter.All (renamed).
package declarations;

public final class DeclarationDefaults {
    public static final ClassPartsProvider noParts = new ClassPartsProvider() {
    };
    public static final DeclarationFilter acceptAll = new DeclarationFilter() {
    };
}

// Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter (renamed).
package declarations;

public interface DeclarationFilter {
}

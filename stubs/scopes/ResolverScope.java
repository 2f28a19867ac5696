// Stand-in for kotlin-reflect's KotlinTypeRefiner.Default (renamed): the default refiner of refinement.ResolverScope.
package scopes;

public final class ResolverScope extends refinement.ResolverScope {
    public static final ResolverScope DEFAULT = new ResolverScope();
}

// Stand-in for kotlin-reflect's KotlinTypeRefiner.Default (renamed).
package scopes;

public final class ResolverScope {
    public static final ResolverScope DEFAULT = new ResolverScope();
}

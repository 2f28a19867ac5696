// Stand-in for kotlin-reflect's LazyJavaResolverContext (renamed): components, type parameters and the lazily
// computed default qualifiers.
package textlayout;

import javaresolve.TypeParameterResolver;
import lazyvalues.LazyValue;

/**
 * getDefaultQualifiers() returns the lazy holder itself, where kotlin-reflect gives the value it
 * computes.
 */
public class ResolverContext {
    public final Object components;
    public final TypeParameterResolver typeParameterResolver;
    public final LazyValue<?> qualifiersDelegate;

    public ResolverContext(Object components, TypeParameterResolver typeParameterResolver, LazyValue<?> qualifiersDelegate) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.qualifiersDelegate = qualifiersDelegate;
    }

    public LazyValue<?> getDefaultQualifiers() {
        return qualifiersDelegate;
    }
}

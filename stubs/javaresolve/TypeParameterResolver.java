// Stand-in for kotlin-reflect's TypeParameterResolver (renamed).
package javaresolve;

public interface TypeParameterResolver {
}

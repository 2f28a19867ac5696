// Stand-in for kotlin-reflect's KotlinTypeRefiner (renamed): the default refiner gives a type back as it is.
package refinement;

public class ResolverScope {
    public Object refineType(Object type) {
        return type;
    }
}

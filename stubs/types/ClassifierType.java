// Stand-in for kotlin-reflect's KotlinType refinement (renamed): a type refined by a refiner.
package types;

import refinement.ResolverScope;
import typemodel.ExpressionFactory;

public class ClassifierType extends ExpressionFactory {
    public Object refine(ResolverScope refiner) {
        return refiner.refineType(this);
    }
}

// Stand-in for kotlin-reflect's SimpleType (renamed): a classifier with its type arguments.
package types;

import java.util.List;

/**
 * Equality ignores nullability, which kotlin-reflect's type equality also compares.
 */
public final class SimpleType {
    public final Object classifier;
    public final List<?> arguments;

    public SimpleType(Object classifier, List<?> arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleType && ((SimpleType) o).classifier.equals(classifier) && ((SimpleType) o).arguments.equals(arguments);
    }

    @Override
    public int hashCode() {
        return classifier.hashCode() * 31 + arguments.hashCode();
    }
}

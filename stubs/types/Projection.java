// Stand-in for kotlin-reflect's TypeProjection (renamed): the projected type.
package types;

public class Projection {
    private final TypeRef type;

    public Projection(TypeRef type) {
        this.type = type;
    }

    public TypeRef projectedType() {
        return type;
    }
}

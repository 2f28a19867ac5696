// Stand-in for kotlin-reflect's KotlinType (renamed): the member descriptors of its scope.
package types;

import java.util.Collection;

public class TypeRef {
    private final Collection<?> members;

    public TypeRef(Collection<?> members) {
        this.members = members;
    }

    public Collection<?> memberScope() {
        return members;
    }

    public Collection<?> scope() {
        return members;
    }
}

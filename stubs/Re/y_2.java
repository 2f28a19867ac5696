// Stand-in for kotlin-reflect's KotlinType (obfuscated): F = getConstructor.
package Re;

import java.util.Collection;

public abstract class y_2 {
    public abstract Ctor F();

    /** Stand-in for TypeConstructor: h = getSupertypes, g = getDeclarationDescriptor. */
    public interface Ctor {
        Collection<?> h();

        be.i g();
    }
}

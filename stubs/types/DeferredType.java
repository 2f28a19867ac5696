// Stand-in for kotlin-reflect's DeferredType (renamed): a type computed on first use.
package types;

import kotlin.jvm.functions.Function0;

public class DeferredType {
    private Function0<TypeRef> compute;
    private TypeRef type;

    public DeferredType(Function0<TypeRef> compute) {
        this.compute = compute;
    }

    public TypeRef resolved() {
        if (type == null) {
            type = compute.invoke();
            compute = null;
        }
        return type;
    }
}

// Stand-in for kotlin-reflect's GivenFunctionsMemberScope (renamed): its class and the functions it declares.
package memberscope;

import java.util.List;

import types.TypeRef;

public class GivenFunctionsScope {
    public final Owner containingClass;
    private final List<Object> declared;

    public GivenFunctionsScope(Owner containingClass, List<Object> declared) {
        this.containingClass = containingClass;
        this.declared = declared;
    }

    public List<Object> declaredFunctions() {
        return declared;
    }

    /** The containing class; it is its own type constructor here. */
    public static class Owner {
        private final List<TypeRef> supertypes;

        public Owner(List<TypeRef> supertypes) {
            this.supertypes = supertypes;
        }

        public Owner typeConstructor() {
            return this;
        }

        public List<TypeRef> supertypes() {
            return supertypes;
        }
    }
}

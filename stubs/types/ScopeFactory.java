// Stand-in for kotlin-reflect's member scope factory (renamed): a scope for a class.
package types;

import model.ClassModel;

public final class ScopeFactory {
    public static ClassScope create(ClassModel owner) {
        return new ClassScope(owner);
    }

    public static class ClassScope extends members.ScopeModel {
        public final ClassModel owner;

        ClassScope(ClassModel owner) {
            this.owner = owner;
        }
    }
}

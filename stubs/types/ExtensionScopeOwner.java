// Stand-in for kotlin-reflect's scope owner (renamed): the class whose scope is made.
package types;

public class ExtensionScopeOwner {
    public final Object owner;

    public ExtensionScopeOwner(Object owner) {
        this.owner = owner;
    }
}

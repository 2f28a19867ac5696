// Stand-in for kotlin-reflect's CallableDescriptor (renamed): a callable declaration.
package model;

public class Leaf extends Node {
    public Leaf(String name) {
        super(name);
    }
}

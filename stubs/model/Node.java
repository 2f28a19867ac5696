// Stand-in for kotlin-reflect's DeclarationDescriptor (renamed): a declaration by its name.
package model;

public class Node {
    public final String name;

    public Node(String name) {
        this.name = name;
    }
}

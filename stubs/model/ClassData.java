// Stand-in for kotlin-reflect's member DeclarationDescriptor (renamed): its name.
package model;

public class ClassData {
    public final String name;

    public ClassData(String name) {
        this.name = name;
    }
}

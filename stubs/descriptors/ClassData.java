// Stand-in for kotlin-reflect's DeclarationDescriptor (renamed): the declaration a class sits in.
package descriptors;

public class ClassData {
    public final Object fqName;

    public ClassData(Object fqName) {
        this.fqName = fqName;
    }
}

// Stand-in for kotlin-reflect's ClassId (renamed): the class's FqName.
package javaelements;

public class ClassId {
    public final Object fqName;

    public ClassId(Object fqName) {
        this.fqName = fqName;
    }
}

// Stand-in for kotlin-reflect's ClassId (renamed): its outer class name and short name.
package names;

public final class ClassKey {
    public final QualifiedName outer;

    public ClassKey(QualifiedName outer) {
        this.outer = outer;
    }

    public String shortName() {
        String name = outer.asString();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}

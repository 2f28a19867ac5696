// Stand-in for kotlin-reflect's FqName.tail (renamed): a name less the given prefix.
// It stands in package names: a package fonts on the classpath would hide the framework fonts that Robolectric loads.
package names;


public final class EmojiFontProvider {
    public static QualifiedName relativeTo(QualifiedName name, QualifiedName prefix) {
        String n = name.asString(), p = prefix.asString();
        if (p.isEmpty() || n.equals(p)) return n.equals(p) ? new QualifiedName("") : name;
        return n.startsWith(p + ".") ? new QualifiedName(n.substring(p.length() + 1)) : name;
    }
}

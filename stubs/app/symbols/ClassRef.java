// Stand-in for kotlin-reflect's ClassId (renamed): a package name and a dotted relative class name.
package app.symbols;

public final class ClassRef {
    final FqName packageName, relativeClassName;

    public ClassRef(String packageName, String relativeClassName) {
        this.packageName = new FqName(packageName);
        this.relativeClassName = new FqName(relativeClassName);
    }

    public FqName getPackageName() {
        return packageName;
    }

    public FqName getRelativeClassName() {
        return relativeClassName;
    }

    /** Stand-in for kotlin-reflect's FqName. */
    public static final class FqName {
        final String name;

        FqName(String name) {
            this.name = name;
        }

        public boolean isRoot() {
            return name.isEmpty();
        }

        public String asString() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

// Stand-in for kotlin-reflect's built-in type provider (renamed): the String type it was given.
package types;

public class TypeProvider<T> {
    private final T stringType;

    public TypeProvider(T stringType) {
        this.stringType = stringType;
    }

    public T stringType() {
        return stringType;
    }
}

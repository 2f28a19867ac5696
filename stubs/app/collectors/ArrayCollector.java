// Stand-in for kotlin-reflect's string-array annotation collector (renamed): kind picks the array it fills.
package app.collectors;

import app.visitor.ArrayVisitor;

public class ArrayCollector implements ArrayVisitor {
    public final Object owner;
    public final int kind;

    public ArrayCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

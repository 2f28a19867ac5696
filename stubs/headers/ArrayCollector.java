// Stand-in for kotlin-reflect's header array collector (renamed): which array of its reader it fills.
package headers;

import metadata.ArrayArgumentVisitor;

public class ArrayCollector implements ArrayArgumentVisitor {
    public final Object reader;
    public final int kind;

    public ArrayCollector(Object reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }
}

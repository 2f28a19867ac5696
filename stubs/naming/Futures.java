// Stand-in for kotlin-reflect's NameResolver.getName (renamed): the name at an index of the name table.
package naming;

import tables.NameTable;

public final class Futures {
    public static String nameOf(NameTable table, int index) {
        return table.getString(index);
    }
}

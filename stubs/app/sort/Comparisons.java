// Stand-in for kotlin.comparisons.compareValues (renamed): nulls first, then natural order.
package app.sort;

public final class Comparisons {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}

package app.sort

import display.Visibility
import listing.ListEntry

/**
 * A comparator that is defined by a list of selectors it chains them one by one until one of the
 * comparator returns a non-zero value.
 * Any kind other than 0 compares [ListEntry] items and treats two visible entries as equal.
 */
class ChainedComparator(
    @JvmField val selectors: Array<(Any?) -> Any?>,
    @JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(p1: Any?, p2: Any?): Int {
        return when (kind) {
            0 -> {
                var r = 0
                // Selectors are compared in order and the first nonzero result wins. The result is
                // 0 if all tie or the array is empty.
                for (s in selectors) { r = Comparisons.compareNullable(s(p1) as Comparable<*>?, s(p2) as Comparable<*>?); if (r != 0) break }
                r
            }
            else -> {
                val w1 = p1 as ListEntry; val w2 = p2 as ListEntry; var r = 0
                // When both entries are visible the result is 0 without consulting any selector.
                // If only one is visible, the selectors decide.
                if (w1.visibility.value == Visibility.VISIBLE && w2.visibility.value == Visibility.VISIBLE) {} else { for (s in selectors) { r = Comparisons.compareNullable(s(w1) as Comparable<*>?, s(w2) as Comparable<*>?); if (r != 0) break } }
                r
            }
        }
    }
}

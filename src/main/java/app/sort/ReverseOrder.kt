/*
 * Orders values by compareTo with the arguments swapped, giving descending order; reversed()
 * returns NaturalOrder.
 */
package app.sort

object ReverseOrder : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(p1: Any?, p2: Any?): Int {
        return (p2 as Comparable<Any?>).compareTo(p1 as Comparable<Any?>)
    }

    override fun reversed(): Comparator<Any?> {
        return NaturalOrder
    }
}

/*
 * Orders values by their own compareTo, ascending; reversed() returns the ReverseOrder singleton
 * rather than a wrapper.
 */
package app.sort

object NaturalOrder : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(p1: Any?, p2: Any?): Int {
        return (p1 as Comparable<Any?>).compareTo(p2 as Comparable<Any?>)
    }

    override fun reversed(): Comparator<Any?> {
        return ReverseOrder
    }
}

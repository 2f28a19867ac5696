// Stand-in for Zoho SalesIQ's number helpers.
package app.numbers

object Numbers {
    fun asLong(number: Number) = number.toLong()

    fun orZero(value: Int?) = value ?: 0
}

// Stand-in for Zoho SalesIQ's Long extension: a missing number counts as 0.
package numbers

object LongUtils {
    fun orZero(value: Long?): Long = value ?: 0L
}

// Stand-in for Play services' Preconditions (renamed).
package guards

object Guards {
    fun <T> requireNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
}

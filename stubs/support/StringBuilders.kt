// Stand-in for R8's outlined StringBuilder helpers.
package support

object StringBuilders {
    fun of(text: String) = StringBuilder(text)

    fun withSuffix(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)
}

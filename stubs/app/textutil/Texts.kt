// Stand-in for the renamed string-building helper.
package app.textutil

object Texts {
    fun appendAll(builder: StringBuilder, first: String, second: String) = builder.append(first).append(second).toString()
}

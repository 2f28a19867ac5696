// Stand-in for Zoho SalesIQ's Kotlin null helpers.
package extensions

fun Boolean?.orFalse(): Boolean = this ?: false

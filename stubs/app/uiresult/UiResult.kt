// Stand-in for Zoho SalesIQ's UI result wrapper: its data or its error.
package app.uiresult

class UiResult(private val value: Any?, private val failure: Any?) {
    fun isSuccess() = failure == null

    fun data() = value

    fun error() = failure
}

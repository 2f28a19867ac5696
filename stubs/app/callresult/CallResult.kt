// Stand-ins for Stream Video's Result, Success, Failure and Error.
package app.callresult

abstract class CallResult {
    fun getOrNull() = (this as? CallSuccess)?.value

    fun errorOrNull() = (this as? CallFailure)?.error
}

class CallSuccess(val value: Any?) : CallResult()

class CallFailure(val error: CallError) : CallResult()

class CallError(private val text: String) {
    fun message() = text
}

// Stand-ins for kotlin-reflect's ErrorTypeKind and ErrorUtils (renamed): an error type names its kind and what it stands for.
package errors

import types.KotlinTypeConstructor
import types.SimpleKotlinType
import types.UnwrappedKotlinType

enum class ErrorKind { CANNOT_COMPUTE_ERASED_BOUND, INTERSECTION_OF_ERROR_TYPES }

class ErrorConstructor(val kind: ErrorKind, val text: String) : KotlinTypeConstructor {
    override fun toString() = "[Error type: $kind $text]"
}

object ErrorTypes {
    fun create(kind: ErrorKind, text: String): UnwrappedKotlinType = SimpleKotlinType(ErrorConstructor(kind, text))
}

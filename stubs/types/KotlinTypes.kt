// Stand-ins for kotlin-reflect's type model (renamed): plain holders of a type's constructor, arguments and nullability.
package types

import descriptors.TypeParameterRef
import markers.ConstructorMarker
import markers.SimpleMarker
import markers.TypeMarker
import markers.VarianceMarker

enum class Variance : VarianceMarker { INVARIANT, IN, OUT }

interface KotlinTypeConstructor : ConstructorMarker {
    val parameters: List<TypeParameterRef> get() = emptyList()
    val supertypes: Collection<UnwrappedKotlinType> get() = emptyList()
}

/** A named class, inline class, type parameter or integer literal constructor. */
class NamedConstructor(
    val name: String, val kind: Kind = Kind.CLASS, override val parameters: List<TypeParameterRef> = emptyList(),
    override val supertypes: List<UnwrappedKotlinType> = emptyList(),
) : KotlinTypeConstructor {
    enum class Kind { CLASS, INLINE_CLASS, TYPE_PARAMETER, INTEGER_LITERAL }

    override fun toString() = name
}

open class KotlinTypeProjection(val type: UnwrappedKotlinType, val variance: Variance = Variance.INVARIANT, val star: Boolean = false)

abstract class UnwrappedKotlinType : TypeMarker {
    abstract val nullable: Boolean
}

open class SimpleKotlinType(
    val typeConstructor: KotlinTypeConstructor, val arguments: List<KotlinTypeProjection> = emptyList(), override val nullable: Boolean = false,
) : UnwrappedKotlinType(), SimpleMarker {
    override fun toString() = "$typeConstructor" + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">") { "${it.type}" }) +
        if (nullable) "?" else ""
}

/**
 * Prints just as its original type, without the " & Any" that kotlin-reflect adds for
 * definitely-not-null types.
 */
class DefinitelyNotNullKotlinType(val original: SimpleKotlinType) : SimpleKotlinType(original.typeConstructor, original.arguments)

open class FlexibleKotlinType(val lowerBound: SimpleKotlinType, val upperBound: SimpleKotlinType) : UnwrappedKotlinType() {
    /**
     * Nullability comes from the upper bound here, where kotlin-reflect's flexible types report
     * the lower bound's.
     */
    override val nullable get() = upperBound.nullable

    override fun toString() = "($lowerBound..$upperBound)"
}

class DynamicKotlinType(lowerBound: SimpleKotlinType, upperBound: SimpleKotlinType) : FlexibleKotlinType(lowerBound, upperBound)

class KotlinTypeAttributes(val attributes: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = KotlinTypeAttributes(emptyList())
    }
}

object FlexibleTypes {
    fun create(lower: SimpleKotlinType, upper: SimpleKotlinType): UnwrappedKotlinType = if (lower === upper) lower else FlexibleKotlinType(lower, upper)
}

object TypeUtilities {
    fun upperBoundIfFlexible(type: UnwrappedKotlinType) = (type as? FlexibleKotlinType)?.upperBound ?: type as SimpleKotlinType

    fun isErrorType(type: UnwrappedKotlinType): Boolean = type is SimpleKotlinType && type.typeConstructor is errors.ErrorConstructor ||
        type is FlexibleKotlinType && (isErrorType(type.lowerBound) || isErrorType(type.upperBound))
}

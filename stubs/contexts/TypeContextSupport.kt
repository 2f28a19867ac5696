// Stand-in for kotlin-reflect's ClassicTypeSystemContext default members (renamed): each reads the plain type model of types/.
package contexts

import captured.CapturedKotlinConstructor
import captured.CapturedKotlinType
import checker.NewCapturedConstructor
import checker.SupertypePolicy
import checker.TypeCheckerContext
import descriptors.TypeParameterRef
import inference.BuilderStubType
import markers.ArgumentListMarker
import markers.CapturedConstructorMarker
import markers.CapturedMarker
import markers.ConstructorMarker
import markers.SimpleMarker
import markers.TypeMarker
import types.DefinitelyNotNullKotlinType
import types.DynamicKotlinType
import types.FlexibleKotlinType
import types.FlexibleTypes
import types.KotlinTypeConstructor
import types.KotlinTypeProjection
import types.NamedConstructor
import types.NamedConstructor.Kind
import types.SimpleKotlinType
import types.UnwrappedKotlinType
import types.Variance

/**
 * Unlike kotlin-reflect, where the policy substitutes the type's own arguments into each
 * supertype, this stub only takes the lower bound of a flexible type.
 */
object TypeContextSupport {
    private fun simple(type: TypeMarker) = type as? SimpleKotlinType ?: (type as FlexibleKotlinType).lowerBound

    private fun kind(constructor: ConstructorMarker) = (constructor as? NamedConstructor)?.kind

    private fun named(constructor: ConstructorMarker, name: String) = (constructor as? NamedConstructor)?.name == name

    fun asSimpleType(type: TypeMarker) = type as? SimpleKotlinType
    fun asFlexibleType(type: TypeMarker) = type as? FlexibleKotlinType
    fun asDynamicType(type: TypeMarker) = type as? DynamicKotlinType
    fun asDefinitelyNotNull(type: SimpleMarker) = type as? DefinitelyNotNullKotlinType
    fun asCapturedType(context: TypeCheckerContext, type: SimpleMarker): CapturedMarker? = type as? CapturedKotlinType
    fun lowerBound(type: FlexibleKotlinType): SimpleKotlinType? = type.lowerBound
    fun upperBound(type: FlexibleKotlinType): SimpleKotlinType? = type.upperBound
    fun original(type: DefinitelyNotNullKotlinType): SimpleKotlinType? = type.original
    fun lowerType(type: CapturedMarker) = (type as CapturedKotlinType).lowerType
    fun constructorOf(type: SimpleMarker) = (type as SimpleKotlinType).typeConstructor
    fun constructorOfCaptured(type: CapturedMarker): CapturedConstructorMarker = (type as CapturedKotlinType).captured
    fun capturedTypeConstructor(type: CapturedMarker) = NewCapturedConstructor((type as CapturedKotlinType).captured.projection)
    fun projectionOf(constructor: CapturedKotlinConstructor) = constructor.projection
    fun isProjectionNotNull(type: CapturedMarker) = !projectionType((type as CapturedKotlinType).captured.projection).nullable
    fun makeDefinitelyNotNull(type: TypeMarker): UnwrappedKotlinType =
        (type as? SimpleKotlinType)?.let { if (it.nullable) DefinitelyNotNullKotlinType(it) else it } ?: type as UnwrappedKotlinType
    fun toSimpleType(type: SimpleMarker) = type as SimpleKotlinType
    fun supertypes(constructor: ConstructorMarker): Collection<*> = (constructor as KotlinTypeConstructor).supertypes
    fun isDenotable(constructor: ConstructorMarker) = constructor !is CapturedConstructorMarker && !isIntegerLiteralConstructor(constructor)
    fun isIntegerLiteralConstructor(constructor: ConstructorMarker) = kind(constructor) == Kind.INTEGER_LITERAL
    fun isClassConstructor(constructor: ConstructorMarker) = kind(constructor).let { it == Kind.CLASS || it == Kind.INLINE_CLASS }
    fun isInlineClassConstructor(constructor: ConstructorMarker) = kind(constructor) == Kind.INLINE_CLASS
    fun isTypeParameterConstructor(constructor: ConstructorMarker) = kind(constructor) == Kind.TYPE_PARAMETER
    fun isAnyConstructor(constructor: ConstructorMarker) = named(constructor, "kotlin.Any")
    fun isNothingConstructor(constructor: ConstructorMarker) = named(constructor, "kotlin.Nothing")
    fun isSameConstructor(a: KotlinTypeConstructor, b: KotlinTypeConstructor) = a == b
    fun isStubType(type: SimpleMarker) = type is BuilderStubType
    fun isMarkedNullable(type: SimpleMarker) = (type as SimpleKotlinType).nullable
    fun isNullable(type: SimpleMarker) = isMarkedNullable(type)
    fun withMarkedNullable(type: SimpleMarker, nullable: Boolean) =
        (type as SimpleKotlinType).let { if (it.nullable == nullable) it else SimpleKotlinType(it.typeConstructor, it.arguments, nullable) }
    fun createFlexibleType(context: TypeCheckerContext, lower: SimpleMarker, upper: SimpleMarker) =
        FlexibleTypes.create(lower as SimpleKotlinType, upper as SimpleKotlinType)
    fun checkFlexible(type: FlexibleKotlinType) =
        check(!type.lowerBound.nullable || type.upperBound.nullable) { "Lower bound ${type.lowerBound} is nullable, upper bound ${type.upperBound} not" }
    fun checkSimpleType(type: SimpleMarker) = check(type is SimpleKotlinType) { "Not a simple type: $type" }
    fun checkSimpleArguments(type: SimpleMarker) = (type as SimpleKotlinType).let {
        check(it.typeConstructor.parameters.isEmpty() || it.arguments.size == it.typeConstructor.parameters.size) { "Wrong argument count: $it" }
    }
    fun argumentList(type: SimpleMarker): ArgumentListMarker = type
    fun argumentsCount(type: TypeMarker) = simple(type).arguments.size
    fun argumentAt(type: TypeMarker, index: Int) = simple(type).arguments[index]
    fun sameArguments(a: SimpleMarker, b: SimpleMarker) = (a as SimpleKotlinType).arguments == (b as SimpleKotlinType).arguments
    fun isStarProjection(projection: KotlinTypeProjection) = projection.star
    fun projectionType(projection: KotlinTypeProjection) = projection.type
    fun projectionVariance(projection: KotlinTypeProjection): Variance = projection.variance
    fun parameterAt(constructor: ConstructorMarker, index: Int) = (constructor as KotlinTypeConstructor).parameters[index]
    fun parametersCount(constructor: ConstructorMarker) = (constructor as KotlinTypeConstructor).parameters.size
    fun parameterVariance(parameter: TypeParameterRef): Variance = parameter.variance
    fun dependsOnConstructor(parameter: TypeParameterRef, constructor: ConstructorMarker) =
        parameter.upperBounds.any { simple(it).typeConstructor == constructor }
    /**
     * The type comes back unchanged, whereas kotlin-reflect first unwraps it and converts it to
     * its new-inference form.
     */
    fun prepareType(context: TypeCheckerContext, type: TypeMarker) = type
    fun possibleIntegerTypes(context: TypeCheckerContext, type: SimpleMarker): Collection<*> = constructorOf(type).supertypes
    fun supertypePolicy(context: TypeCheckerContext, type: SimpleMarker): SupertypePolicy = SupertypePolicy.LowerIfFlexible
}

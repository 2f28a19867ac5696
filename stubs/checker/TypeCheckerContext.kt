// Stand-ins for kotlin-reflect's type checker pieces (renamed): the type-system context, constructor equality, intersector,
// new captured constructor and supertypes policy.
package checker

import captured.CapturedKotlinConstructor
import descriptors.TypeParameterRef
import markers.ArgumentListMarker
import markers.CapturedConstructorMarker
import markers.CapturedMarker
import markers.ConstructorMarker
import markers.SimpleMarker
import markers.TypeMarker
import markers.VarianceMarker
import types.DefinitelyNotNullKotlinType
import types.DynamicKotlinType
import types.FlexibleKotlinType
import types.KotlinTypeConstructor
import types.KotlinTypeProjection
import types.SimpleKotlinType
import types.UnwrappedKotlinType

/**
 * Only Intersector and SupertypePolicy hold logic here, and the intersector is much simpler than
 * kotlin-reflect's.
 */
interface TypeCheckerContext {
    fun isClassType(type: SimpleMarker): Boolean
    fun asDynamicType(type: TypeMarker): DynamicKotlinType?
    fun lowerBoundIfFlexible(type: TypeMarker): SimpleKotlinType
    fun upperBoundIfFlexible(type: TypeMarker): SimpleKotlinType
    fun isProjectionNotNull(type: CapturedMarker): Boolean
    fun makeDefinitelyNotNull(type: TypeMarker): UnwrappedKotlinType
    fun isDenotable(constructor: ConstructorMarker): Boolean
    fun toSimpleType(type: SimpleMarker): SimpleKotlinType
    fun supertypes(constructor: ConstructorMarker): Collection<*>
    fun isCaptured(type: SimpleMarker): Boolean
    fun typeConstructor(type: SimpleMarker): KotlinTypeConstructor
    fun asCapturedType(type: SimpleMarker): CapturedMarker?
    fun isNothing(type: SimpleMarker): Boolean
    fun isIntegerLiteralConstructor(constructor: ConstructorMarker): Boolean
    fun originalType(type: DefinitelyNotNullKotlinType): SimpleKotlinType?
    fun argumentOrNull(type: SimpleMarker, index: Int): KotlinTypeProjection?
    fun intersectTypes(types: ArrayList<UnwrappedKotlinType>): UnwrappedKotlinType
    fun isAnyConstructor(constructor: ConstructorMarker): Boolean
    fun isInlineClassConstructor(constructor: ConstructorMarker): Boolean
    fun createFlexibleType(lower: SimpleMarker, upper: SimpleMarker): UnwrappedKotlinType
    fun argumentListSize(list: ArgumentListMarker): Int
    fun isIntegerLiteralType(type: SimpleMarker): Boolean
    fun argumentList(type: SimpleMarker): ArgumentListMarker
    fun isNothingConstructor(constructor: ConstructorMarker): Boolean
    fun argumentsCount(type: TypeMarker): Int
    fun isStarProjection(projection: KotlinTypeProjection): Boolean
    fun constructorOfType(type: TypeMarker): KotlinTypeConstructor
    fun checkFlexible(type: TypeMarker)
    fun isDefinitelyNotNull(type: TypeMarker): Boolean
    fun lowerType(type: CapturedMarker): UnwrappedKotlinType?
    fun parameterVariance(parameter: TypeParameterRef): VarianceMarker
    fun isClassConstructor(constructor: ConstructorMarker): Boolean
    fun hasFlexibleNullability(type: UnwrappedKotlinType): Boolean
    fun argumentFromList(list: ArgumentListMarker, index: Int): KotlinTypeProjection
    fun parameterAt(constructor: ConstructorMarker, index: Int): TypeParameterRef
    fun checkConstructor(type: SimpleMarker, constructor: ConstructorMarker)
    fun prepareType(type: TypeMarker): TypeMarker
    fun capturedTypeConstructor(type: CapturedMarker): NewCapturedConstructor
    fun unwrapDefinitelyNotNull(type: SimpleMarker): SimpleMarker
    fun upperBound(type: FlexibleKotlinType): SimpleKotlinType?
    fun dependsOnConstructor(parameter: TypeParameterRef, constructor: ConstructorMarker): Boolean
    fun asSimpleType(type: TypeMarker): SimpleKotlinType?
    fun lowerBound(type: FlexibleKotlinType): SimpleKotlinType?
    fun isBuilderStub(type: TypeMarker): Boolean
    fun asDefinitelyNotNull(type: SimpleMarker): DefinitelyNotNullKotlinType?
    fun isOldCapturedType(type: CapturedMarker): Boolean
    fun constructorOfCaptured(type: CapturedMarker): CapturedConstructorMarker
    fun isStubType(type: SimpleMarker): Boolean
    fun asFlexibleType(type: TypeMarker): FlexibleKotlinType?
    fun possibleIntegerTypes(type: SimpleMarker): Collection<*>
    fun argumentAt(type: TypeMarker, index: Int): KotlinTypeProjection
    fun areEqualConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean
    fun isTypeParameterConstructor(constructor: ConstructorMarker): Boolean
    fun projectionVariance(projection: KotlinTypeProjection): VarianceMarker
    fun isMarkedNullable(type: SimpleMarker): Boolean
    fun supertypePolicy(type: SimpleMarker): SupertypePolicy
    fun parametersCount(constructor: ConstructorMarker): Int
    fun checkSimpleType(type: SimpleMarker)
    fun projectionOf(constructor: CapturedKotlinConstructor): KotlinTypeProjection
    fun sameArguments(first: SimpleMarker, second: SimpleMarker): Boolean
    fun checkSimpleArguments(type: SimpleMarker)
    fun projectionType(projection: KotlinTypeProjection): UnwrappedKotlinType
    fun withMarkedNullable(type: SimpleMarker, nullable: Boolean): SimpleKotlinType
}

fun interface ConstructorEquality {
    fun areEqual(a: KotlinTypeConstructor, b: KotlinTypeConstructor): Boolean
}

/** The intersection of distinct types: the one type itself, else a type over their intersection, nullable when all are. */
object Intersector {
    /**
     * This merges only equal types, so [A, A, B] gives {A & B}. Kotlin-reflect's intersector also
     * drops any type that is a supertype of another, so [Any, B] gives B.
     */
    fun intersect(types: List<SimpleKotlinType>): SimpleKotlinType {
        val distinct = types.distinct()
        return distinct.singleOrNull() ?: SimpleKotlinType(Intersection(distinct), emptyList(), distinct.all { it.nullable })
    }

    /**
     * There is no equals here, so two intersections of the same types are unequal, unlike
     * kotlin-reflect's IntersectionTypeConstructor, which compares its type sets.
     */
    class Intersection(override val supertypes: List<SimpleKotlinType>) : KotlinTypeConstructor {
        /**
         * The types stay in the given order; kotlin-reflect sorts them by their text for this
         * name.
         */
        override fun toString() = supertypes.joinToString(" & ", "{", "}")
    }
}

class NewCapturedConstructor(val projection: KotlinTypeProjection) : KotlinTypeConstructor, CapturedConstructorMarker

/** How a type becomes the simple type whose supertypes are walked. */
abstract class SupertypePolicy {
    abstract fun transformType(context: TypeCheckerContext, type: TypeMarker): SimpleMarker

    object LowerIfFlexible : SupertypePolicy() {
        override fun transformType(context: TypeCheckerContext, type: TypeMarker) = context.lowerBoundIfFlexible(type)
    }
}

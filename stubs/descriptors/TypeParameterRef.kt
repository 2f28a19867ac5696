// Stand-in for kotlin-reflect's TypeParameterMarker (renamed): a type parameter's variance and upper bounds.
package descriptors

import types.UnwrappedKotlinType
import types.Variance

class TypeParameterRef(val name: String, val variance: Variance = Variance.INVARIANT, val upperBounds: List<UnwrappedKotlinType> = emptyList())

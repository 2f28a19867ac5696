// Stand-ins for kotlin-reflect's CapturedType and CapturedTypeConstructor (renamed): the captured projection and its lower type.
package captured

import markers.CapturedConstructorMarker
import markers.CapturedMarker
import types.KotlinTypeConstructor
import types.KotlinTypeProjection
import types.SimpleKotlinType
import types.UnwrappedKotlinType

class CapturedKotlinConstructor(val projection: KotlinTypeProjection) : KotlinTypeConstructor, CapturedConstructorMarker

class CapturedKotlinType(val captured: CapturedKotlinConstructor, val lowerType: UnwrappedKotlinType? = null, nullable: Boolean = false) :
    SimpleKotlinType(captured, emptyList(), nullable), CapturedMarker

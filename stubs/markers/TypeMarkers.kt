// Stand-ins for kotlin-reflect's type-system markers and ArgumentList (renamed).
package markers

interface TypeMarker

interface ArgumentListMarker

interface SimpleMarker : TypeMarker, ArgumentListMarker

interface CapturedMarker : SimpleMarker

interface ConstructorMarker

interface CapturedConstructorMarker : ConstructorMarker

interface VarianceMarker

class ArgumentsList(items: List<Any?>) : ArrayList<Any?>(items), ArgumentListMarker

// Stand-in for kotlin-reflect's StubTypeForBuilderInference (renamed).
package inference

import types.KotlinTypeConstructor
import types.SimpleKotlinType

class BuilderStubType(constructor: KotlinTypeConstructor) : SimpleKotlinType(constructor)

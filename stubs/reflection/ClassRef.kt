// Stand-in for kotlin.reflect.KClass (renamed): the real one.
package reflection

typealias ClassRef = kotlin.reflect.KClass<*>

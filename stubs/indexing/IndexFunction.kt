// Stand-in for kotlin-reflect's TypeRegistry id lambda (renamed): the registry's next id (app.callbacks.MultiLambda kind 3 does the same).
package indexing

import app.util.TypeDispatcher
import java.util.concurrent.atomic.AtomicInteger

class IndexFunction(private val kind: Int, private val registry: TypeDispatcher) : Function1<String, Any?> {
    override fun invoke(name: String): Any? = (registry.second as AtomicInteger).getAndIncrement()
}

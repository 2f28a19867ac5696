// Stand-in for Retrofit's CallAdapter (renamed); Kotlin, since the code overrides its response type as a property.
package app.rest

import java.lang.reflect.Type

interface ResponseAdapter {
    val type: Type

    fun createFuture(request: QueuedCall): Any
}

// Stand-ins for Room's RoomDatabase and TransactionElement (renamed): the database's transaction-id slot and the
// context marker of a running transaction.
package app.room

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

open class Database {
    val transactionIds = ThreadLocal<Int>()
}

class TransactionMarker(val interceptor: ContinuationInterceptor) : AbstractCoroutineContextElement(TransactionMarker) {
    companion object Key : CoroutineContext.Key<TransactionMarker>
}

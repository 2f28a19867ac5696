// Stand-in for Zoho SalesIQ's merged "article status fetched" suspend lambda: tells the observer.
package app.banner

import app.logging.StatusObserver
import app.resume.Resumable

class StatusLambda(private val observer: StatusObserver, completion: Resumable?, kind: Int) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? {
        observer.onStatusFetched()
        return Unit
    }
}

// Stand-in for kotlinx's sharing "count > 0" suspend predicate (renamed).
package app.predicates

import app.resume.Resumable

class CountLambda(kind: Int, completion: Resumable?, mask: Int) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(count: Any?, call: Resumable?) = (count as Int) > 0
}

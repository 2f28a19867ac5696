// Stand-in for kotlinx's merged "run the block in the new scope" suspend lambda (renamed).
package app.blocks

import app.resume.Resumable

class TaskLambda(private val block: Function2<*, *, *>, completion: Resumable?, kind: Int) : Function2<Any?, Resumable?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, call: Resumable?) = (block as Function2<Any?, Resumable?, Any?>).invoke(scope, call)
}

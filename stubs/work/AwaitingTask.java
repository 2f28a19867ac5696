// Stand-in for a task awaited by a coroutine (renamed): the continuation to resume when it fails.
package work;

import continuations.ResumableContinuation;

public class AwaitingTask {
    public ResumableContinuation continuation;

    public AwaitingTask(ResumableContinuation continuation) {
        this.continuation = continuation;
    }
}

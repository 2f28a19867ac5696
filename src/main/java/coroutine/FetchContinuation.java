/*
 * Holds the state of one pending Loader.fetch call, and resumes that call through invokeSuspend
 * with the value it is given.
 */
package coroutine;

// Continuation state for Loader.fetch
public final class FetchContinuation extends suspending.ContinuationBase {
    public final Loader owner;
    public Object input;
    public int label;
    public Invoker pending;
    public Loader target;
    public boolean suspended;

    public FetchContinuation(Loader owner, suspending.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and keeps the lower 31 bits
        // as they were. Then fetch is entered again with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}

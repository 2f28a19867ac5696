/*
 * Holds the state of one pending Loader.load call, and resumes that call through invokeSuspend
 * with the value it is given.
 */
package coroutine;

import runtime.Scope;

// Continuation state for Loader.load
public final class LoadContinuation extends suspending.ContinuationBase {
    public final Loader owner;
    public Object input;
    public int label;
    public Loader target;
    public Scope scope;
    public Object result;
    public Object savedValue;

    public LoadContinuation(Loader owner, suspending.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Only the sign bit of label changes here. The result is stored in input first, then load
        // is entered again with a null first argument and this continuation, and its return value
        // is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}

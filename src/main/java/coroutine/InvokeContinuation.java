/*
 * Holds the state of one pending Invoker.invoke call, and resumes that call through invokeSuspend
 * with the value it is given.
 */
package coroutine;

import runtime.Frame;

// Continuation state for Invoker.invoke
public final class InvokeContinuation extends suspending.ContinuationBase {
    public final Invoker owner;
    public Object input;
    public int label;
    public Frame frame;
    public Invoker caller;

    public InvokeContinuation(Invoker coroutine, suspending.ContinuationBase completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets only the sign bit of label, leaving the lower bits intact. It then passes the owner
        // and this continuation back into the static Invoker.invoke.
        this.label |= Integer.MIN_VALUE;
        return Invoker.invoke(owner, this);
    }
}

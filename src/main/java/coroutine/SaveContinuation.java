/*
 * Holds the state of one pending Saver.save call, and resumes that call through invokeSuspend with
 * the value it is given.
 */
package coroutine;

import runtime.Element;
import runtime.Holder;

// Continuation state for Saver.save
public final class SaveContinuation extends suspending.ContinuationBase {
    public final Saver owner;
    public Object input;
    public int label;
    public Holder holder;
    public Element first;
    public Element second;

    public SaveContinuation(Saver owner, suspending.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Marks the sign bit of label while keeping its lower 31 bits. It then re-enters save with
        // a null first argument, after input already holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return owner.save(null, this);
    }
}

// Stand-in for a library's locked slot writer (name unknown): save waits for the holder's lock, puts the value in and
// answers the value it replaced.
package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import runtime.Element;
import runtime.Holder;
import suspending.ContinuationBase;

public class Saver {
    public final Holder holder = new Holder();

    public Object save(Object value, ContinuationBase completion) {
        SaveContinuation state;
        if (completion instanceof SaveContinuation && (((SaveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SaveContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SaveContinuation(this, completion);
        }
        Object result = state.input;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.holder = holder;
                state.second = new Element(value);
                state.label = 1;
                if (holder.lock.lock(null, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.first = state.holder.element;
        state.holder.element = state.second;
        state.holder.lock.unlock(null);
        return state.first == null ? null : state.first.value;
    }
}

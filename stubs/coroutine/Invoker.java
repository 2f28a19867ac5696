// Stand-in for a library's pending call (name unknown): invoke suspends until the call's frame is completed and
// returns the frame's value.
package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import runtime.Frame;
import suspending.ContinuationBase;

public class Invoker {
    public final Frame frame = new Frame();

    public static Object invoke(Invoker owner, ContinuationBase completion) {
        InvokeContinuation state;
        if (completion instanceof InvokeContinuation && (((InvokeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (InvokeContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new InvokeContinuation(owner, completion);
        }
        Object result = state.input;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.frame = owner.frame;
                state.caller = owner;
                state.label = 1;
                result = owner.frame.await(state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}

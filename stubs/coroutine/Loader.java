// Stand-in for a library's suspending keyed store (name unknown): load produces a missing key's value through the
// scope and keeps it; fetch waits for the key's pending call, if any, else answers the kept value.
package coroutine;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import runtime.Scope;
import suspending.ContinuationBase;

public class Loader {
    public final Map<Object, Object> values = new HashMap<>();
    public final Map<Object, Invoker> pending = new HashMap<>();
    private final Scope scope;

    public Loader(Scope scope) {
        this.scope = scope;
    }

    public Object fetch(Object key, ContinuationBase completion) {
        FetchContinuation state;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (FetchContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FetchContinuation(this, completion);
        }
        Object result = state.input;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Invoker call = pending.get(key);
                if (call == null) return values.get(key);
                state.pending = call;
                state.target = this;
                state.label = 1;
                result = Invoker.invoke(call, state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    state.suspended = true;
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    public Object load(Object key, ContinuationBase completion) {
        LoadContinuation state;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (LoadContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadContinuation(this, completion);
        }
        Object result = state.input;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (values.containsKey(key)) return values.get(key);
                state.target = this;
                state.scope = scope;
                state.savedValue = key;
                state.label = 1;
                result = scope.produce(key, state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.result = result;
        state.target.values.put(state.savedValue, result);
        return result;
    }
}

/*
 * Drives Loader and Saver by hand with a recording continuation. Each call must return
 * COROUTINE_SUSPENDED while its awaited frame or lock is pending, then resume the recorder with
 * the value, the failure or the replaced entry.
 */
package coroutine;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import org.junit.Test;
import runtime.Frame;
import suspending.ContinuationBase;

public class ContinuationsTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Every resume lands here, appending the result to got in order and returning it unchanged.
     */
    private final ContinuationBase done = new ContinuationBase(null) {
        @Override
        public Object invokeSuspend(Object result) {
            got.add(result);
            return result;
        }
    };

    @Test
    public void fetchWaitsThroughInvokeForThePendingCallAndReturnsItsResult() {
        Loader loader = new Loader(null);
        Invoker call = new Invoker();
        loader.pending.put("k", call);
        assertSame(getCOROUTINE_SUSPENDED(), loader.fetch("k", done));
        call.frame.complete("v");
        assertEquals(List.of("v"), got);
        Invoker failing = new Invoker();
        loader.pending.put("k", failing);
        loader.fetch("k", done);
        // A failure reaches invokeSuspend boxed as Kotlin's Result.Failure, so the second recorded
        // entry holds the exception instead of a plain value.
        failing.frame.fail(new IllegalStateException("gone"));
        assertEquals("gone", ((Result.Failure) got.get(1)).exception.getMessage());
    }

    @Test
    public void loadKeepsTheValueItsScopeProducedAfterResuming() {
        Frame source = new Frame();
        Loader loader = new Loader((key, continuation) -> source.await(continuation));
        assertSame(getCOROUTINE_SUSPENDED(), loader.load("k", done));
        source.complete("v");
        assertEquals(List.of("v"), got);
        assertEquals("v", loader.load("k", done));
    }

    @Test
    public void saveWaitsForTheLockAndReturnsTheReplacedValue() {
        Saver saver = new Saver();
        // Holding the lock beforehand forces save to suspend. Releasing it lets save finish and
        // resume with null, the value held before any save.
        saver.holder.lock.tryLock(null);
        assertSame(getCOROUTINE_SUSPENDED(), saver.save("a", done));
        saver.holder.lock.unlock(null);
        assertEquals(1, got.size());
        assertEquals(null, got.get(0));
        assertEquals("a", saver.save("b", done));
    }
}

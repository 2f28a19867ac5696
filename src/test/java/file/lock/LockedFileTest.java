/*
 * Checks that LockedFile instances for the same file name share one lock, while a different name
 * gets its own.
 */
package file.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class LockedFileTest {

    @Test
    public void oneFileNameHoldsOneLockAcrossInstances() throws Exception {
        LockedFile held = new LockedFile("bets.db", true);
        held.getLock().lock();
        try {
            // Each attempt runs on another thread, so it can't succeed merely because this thread
            // already holds the lock.
            assertFalse(CompletableFuture.supplyAsync(() -> new LockedFile("bets.db", false).getLock().tryLock()).get());
            assertTrue(CompletableFuture.supplyAsync(() -> new LockedFile("chat.db", false).getLock().tryLock()).get());
        } finally {
            held.getLock().unlock();
        }
        assertNull(new LockedFile("bets.db", false).getJournal());
    }
}

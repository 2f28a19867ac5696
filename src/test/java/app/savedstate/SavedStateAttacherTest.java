/*
 * Checks SavedStateAttacher on a plain Fragment. attach runs the callback and sets attached, and a
 * second attach throws IllegalStateException. Once the owner's lifecycle has moved to CREATED, a
 * fresh attacher also throws.
 */
package app.savedstate;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;

public class SavedStateAttacherTest {

    @Test
    public void attachesOnceAndOnlyWhileTheOwnerIsInitialized() {
        Fragment owner = new Fragment();
        // A one-element array lets the lambda record the call, since a Java lambda cannot assign a
        // local variable.
        boolean[] called = {false};
        SavedStateAttacher attacher = new SavedStateAttacher(owner, () -> called[0] = true);
        attacher.attach();
        assertTrue(called[0] && attacher.getAttached());
        assertThrows(IllegalStateException.class, attacher::attach);
        owner.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
        assertThrows(IllegalStateException.class, new SavedStateAttacher(owner, () -> { })::attach);
    }
}

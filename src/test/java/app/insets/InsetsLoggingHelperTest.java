package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import app.article.LogLevel;
import viewcompat.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsLoggingHelperTest {

    @Test
    public void viewIsPaddedByTheSystemBars() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(5, 5, 5, 5);
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertSame(insets, new InsetsLoggingHelper(0).applyWindowInsets(view, insets));
        assertEquals(java.util.List.of(0, 24, 0, 48), java.util.List.of(view.getPaddingLeft(),
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    @Test
    public void onlyErrorsAndAbovePassTheLogFilter() {
        assertTrue(new InsetsLoggingHelper(0).isLoggable(LogLevel.ERROR, "Call"));
        assertFalse(new InsetsLoggingHelper(0).isLoggable(LogLevel.WARN, "Call"));
    }
}

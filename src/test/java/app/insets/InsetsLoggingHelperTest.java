/*
 * Exercises InsetsLoggingHelper in three ways: applying system-bar insets as view padding,
 * filtering log levels, and checking and casting the platform handwriting gesture types. The
 * padding test builds insets with a status bar of 24 at the top and a navigation bar of 48 at the
 * bottom. The gesture test builds one instance of each of seven gesture types through their
 * builders. It runs every is- and as- helper on its matching instance, and checks the class
 * accessors of four of the types.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static app.insets.InsetsLoggingHelper.*;

import android.graphics.Insets;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.List;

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
        // A starting padding of 5 on every side shows that the insets replace the padding rather
        // than add to it: the expected values are 0, 24, 0, 48, not 5, 29, 5, 53.
        view.setPadding(5, 5, 5, 5);
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        // The listener must return the very insets object it was given, not a consumed or copied
        // one.
        assertSame(insets, new InsetsLoggingHelper(0).onApplyWindowInsets(view, insets));
        assertEquals(java.util.List.of(0, 24, 0, 48), java.util.List.of(view.getPaddingLeft(),
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    @Test
    public void onlyErrorsAndAbovePassTheLogFilter() {
        // With the same tag and constructor argument, ERROR passes and WARN is rejected, so the
        // cutoff lies between those two levels.
        assertTrue(new InsetsLoggingHelper(0).isLoggable(LogLevel.ERROR, "Call"));
        assertFalse(new InsetsLoggingHelper(0).isLoggable(LogLevel.WARN, "Call"));
    }

    @Test
    public void gestureHelpersTellTheHandwritingGesturesApart() {
        // The shared area and point only need to be valid builder inputs, because the helpers
        // judge a gesture by its type and not by its geometry.
        RectF area = new RectF(0, 0, 10, 10);
        PointF point = new PointF(1, 1);
        int word = HandwritingGesture.GRANULARITY_WORD;
        SelectGesture select = new SelectGesture.Builder().setGranularity(word).setSelectionArea(area).build();
        SelectRangeGesture selectRange = new SelectRangeGesture.Builder().setGranularity(word)
                .setSelectionStartArea(area).setSelectionEndArea(area).build();
        DeleteGesture delete = new DeleteGesture.Builder().setGranularity(word).setDeletionArea(area).build();
        DeleteRangeGesture deleteRange = new DeleteRangeGesture.Builder().setGranularity(word)
                .setDeletionStartArea(area).setDeletionEndArea(area).build();
        InsertGesture insert = new InsertGesture.Builder().setInsertionPoint(point).setTextToInsert("7").build();
        JoinOrSplitGesture join = new JoinOrSplitGesture.Builder().setJoinOrSplitPoint(point).build();
        RemoveSpaceGesture removeSpace = new RemoveSpaceGesture.Builder().setPoints(point, point).build();
        assertTrue(isSelectGesture(select) && isSelectRangeGesture(selectRange) && isDeleteGesture(delete)
                && isDeleteRangeGesture(deleteRange) && isInsertGesture(insert) && isJoinOrSplitGesture(join)
                && isRemoveSpaceGesture(removeSpace));
        // A range selection does not count as a plain selection, and null is answered with false
        // instead of throwing.
        assertFalse(isSelectGesture(selectRange) || isDeleteGesture(null));
        assertEquals(List.of(select, selectRange, delete, deleteRange, insert, join, removeSpace),
                List.of(asSelectGesture(select), asSelectRangeGesture(selectRange), asDeleteGesture(delete),
                        asDeleteRangeGesture(deleteRange), asInsertGesture(insert), asJoinOrSplitGesture(join),
                        asRemoveSpaceGesture(removeSpace)));
        // The as- helpers turn null into null.
        assertNull(asInsertGesture(null));
        // Casting to the wrong gesture type throws instead of returning null.
        assertThrows(ClassCastException.class, () -> asSelectGesture(delete));
        assertEquals(List.of(SelectGesture.class, SelectRangeGesture.class, DeleteGesture.class, DeleteRangeGesture.class),
                List.of(getSelectGestureClass(), getSelectRangeGestureClass(), getDeleteGestureClass(),
                        getDeleteRangeGestureClass()));
    }
}

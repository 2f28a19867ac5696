/*
 * Pads a view vertically by the system bar insets it receives, lets only log priorities of level 6
 * or higher through, and offers static type checks, casts and class lookups for the platform's
 * handwriting gesture classes. The insets callback, the log filter and the companion helpers do
 * not share state, so no call order is needed.
 */
package app.insets

import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import app.article.LogLevel
import app.article.LogLevelFilter
import markers.Marker
import viewcompat.InsetsListener
import viewcompat.WindowInsetsCompat

/**
 * Listener for changes to window insets: pads the view by the system bar insets.
 * Also filters log priorities and holds helpers for the handwriting gesture classes.
 */
class InsetsLoggingHelper(val value: Int): InsetsListener, Marker, LogLevelFilter {

    /**
     * Only the numeric level is compared and the tag is ignored: a priority with level 5 returns
     * false, while level 6 or above returns true.
     */
    override fun isLoggable(priority: LogLevel, tag: String): Boolean
        = priority.level >= 6

    /**
     * Left and right padding are forced to 0, and top and bottom padding are replaced rather than
     * added to, so any padding the view had before is lost. The same insets object is returned
     * without changes.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        // 7 selects the status, navigation and caption bar insets
        val bars = insets.impl.getInsets(7)

        view.setPadding(0, bars.top, 0, bars.bottom);

        return insets
    }


    companion object {

        @JvmStatic
        fun isSelectGesture(o: Any?): Boolean = (o is SelectGesture)

        @JvmStatic
        fun isDeleteRangeGesture(o: Any?): Boolean = (o is DeleteRangeGesture)

        @JvmStatic
        fun isRemoveSpaceGesture(o: Any?): Boolean = (o is RemoveSpaceGesture)

        @JvmStatic
        fun isJoinOrSplitGesture(o: Any?): Boolean = (o is JoinOrSplitGesture)

        @JvmStatic
        fun isDeleteGesture(o: Any?): Boolean = (o is DeleteGesture)

        @JvmStatic
        fun isSelectRangeGesture(o: Any?): Boolean = (o is SelectRangeGesture)

        @JvmStatic
        fun isInsertGesture(o: Any?): Boolean = (o is InsertGesture)

        /**
         * Returns the Java Class object of the gesture type itself, not an instance.
         */
        @JvmStatic
        fun getDeleteRangeGestureClass(): java.lang.Class<*> {
            return DeleteRangeGesture::class.java
        }

        @JvmStatic
        fun getSelectGestureClass(): Class<*> {
            return SelectGesture::class.java
        }

        @JvmStatic
        fun getDeleteGestureClass(): Class<*> {
            return DeleteGesture::class.java
        }

        @JvmStatic
        fun getSelectRangeGestureClass(): Class<*> {
            return SelectRangeGesture::class.java
        }

        /**
         * These are nullable casts: null passes through as null, but a non-null object of another
         * type throws ClassCastException instead of returning null.
         */
        @JvmStatic
        fun asSelectRangeGesture(t: Any?): SelectRangeGesture? {
            return t as SelectRangeGesture?
        }

        @JvmStatic
        fun asJoinOrSplitGesture(t: Any?): JoinOrSplitGesture? {
            return t as JoinOrSplitGesture?
        }

        @JvmStatic
        fun asRemoveSpaceGesture(t: Any?): RemoveSpaceGesture? {
            return t as RemoveSpaceGesture?
        }

        @JvmStatic
        fun asDeleteRangeGesture(t: Any?): DeleteRangeGesture? {
            return t as DeleteRangeGesture?
        }

        @JvmStatic
        fun asDeleteGesture(t: Any?): DeleteGesture? {
            return t as DeleteGesture?
        }

        @JvmStatic
        fun asSelectGesture(t: Any?): SelectGesture? {
            return t as SelectGesture?
        }

        @JvmStatic
        fun asInsertGesture(t: Any?): InsertGesture? {
            return t as InsertGesture?
        }
    }
}

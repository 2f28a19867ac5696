// Stand-in for androidx.core's ViewCompat.performReceiveContent (renamed): the view's own content receiver.
package t1;

import android.view.ContentInfo;
import android.view.View;

public final class ContentInserter {
    /** Returns what the view left unconsumed, or null. */
    public static Object receiveContent(View view, Object content) {
        return view.performReceiveContent((ContentInfo) content);
    }
}

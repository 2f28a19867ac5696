/*
 * Verifies that ContentInputConnection hands content committed by a keyboard, here a GIF URI, to
 * the edit text's receive-content listener. It wraps the platform connection the edit text
 * creates, with an InputHost around the same view.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import s4.InputHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {

    @Test
    public void keyboardContentLandsInTheEditText() {
        AppCompatEditText edit = new AppCompatEditText(RuntimeEnvironment.getApplication());
        // The one-element array lets the lambda store the payload, since locals captured by a
        // lambda must be effectively final.
        android.view.ContentInfo[] received = {null};
        edit.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            received[0] = payload;
            // Returning null tells the platform that the listener consumed the whole payload, so
            // nothing is left for default handling.
            return null;
        });
        ContentInputConnection connection = new ContentInputConnection(
                edit.onCreateInputConnection(new EditorInfo()), new InputHost(edit));
        Uri gif = Uri.parse("content://keyboard/cat.gif");
        assertTrue(connection.commitContent(new InputContentInfo(gif,
                new ClipDescription("cat", new String[]{"image/gif"})), 0, null));
        assertEquals(gif, received[0].getClip().getItemAt(0).getUri());
        // The payload must be tagged as coming from the input method, not from another source such
        // as a paste.
        assertEquals(android.view.ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
    }
}

// Stand-in for androidx.core's commit-content listener (renamed): the edit text that receives IME content.
package s4;

import android.view.View;

public class InputHost {
    public final View editText;

    public InputHost(View editText) {
        this.editText = editText;
    }
}

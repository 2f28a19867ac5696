// Stand-in for Compose's SoftwareKeyboardController: show() shows the keyboard.
package androidx.compose.ui.platform;

public class SoftwareKeyboardController {
    public boolean shown;

    public void show() {
        shown = true;
    }
}

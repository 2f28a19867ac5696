// Stand-in for Compose's SoftwareKeyboardController (obfuscated): b() shows the keyboard.
package androidx.compose.ui.platform;

public class s0_2 {
    public boolean shown;

    public void b() {
        shown = true;
    }
}

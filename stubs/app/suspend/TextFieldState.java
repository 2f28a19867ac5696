// Stand-in for Compose's LegacyTextFieldState (renamed): focus, keyboard controller and the IME action callback.
package app.suspend;

import kotlin.jvm.functions.Function1;

public class TextFieldState {
    public boolean focused;
    public Object keyboardController;
    public final Function1<Object, ?> onImeAction;

    public TextFieldState(Function1<Object, ?> onImeAction) {
        this.onImeAction = onImeAction;
    }

    public boolean hasFocus() {
        return focused;
    }
}

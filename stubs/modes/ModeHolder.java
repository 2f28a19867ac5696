// Stand-in for a Compose state owner (renamed): its mode state.
package modes;

import androidx.compose.runtime.State;

public class ModeHolder {
    public final State<Object> mode = new State<>(null);
}

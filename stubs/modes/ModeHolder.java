// Stand-in for a Compose state owner (renamed): its mode state.
package modes;

import L.Z_2;

public class ModeHolder {
    public final Z_2<Object> mode = new Z_2<>(null);
}

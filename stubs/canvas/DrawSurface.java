// Stand-in for Compose's Canvas (renamed): records the layers drawn on it.
package canvas;

import java.util.ArrayList;
import java.util.List;

public class DrawSurface {
    public final List<Object> drawn = new ArrayList<>();
}

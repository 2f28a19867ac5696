// Stand-in for Compose's GraphicsLayer (renamed): its clip settings and the block that draws its content.
package layers;

import graphics.draw.CanvasScope;
import kotlin.jvm.functions.Function1;

public class DrawLayer {
    public boolean clipEnabled, pathClipEnabled;
    public android.graphics.Path clipPath;
    public Function1<CanvasScope, ?> content;

    public void draw(CanvasScope scope) {
        if (content != null) content.invoke(scope);
    }
}

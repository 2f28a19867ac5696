// Stand-in for Compose's canvas draw context (renamed): clips the android canvas it draws on.
package drawing;

import android.graphics.Canvas;
import android.graphics.Path;

public class BiometricManager {
    private final ClipCanvas canvas;

    public BiometricManager(Canvas canvas) {
        this.canvas = new ClipCanvas(canvas);
    }

    public ClipCanvas canvas() {
        return canvas;
    }

    public static class ClipCanvas {
        public final Canvas canvas;

        ClipCanvas(Canvas canvas) {
            this.canvas = canvas;
        }

        public void clip(Path path) {
            canvas.clipPath(path);
        }
    }
}

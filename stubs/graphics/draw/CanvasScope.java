// Stand-in for Compose's DrawScope as a layer sees it (renamed): its draw context (canvas, size, layer, and the
// canvas context it hands drawing on to).
package graphics.draw;

import android.graphics.Canvas;

public interface CanvasScope {
    DrawContext drawContext();

    class DrawContext {
        private final Canvas canvas;
        private Object size;
        public Object layer, proxy;

        public DrawContext(Canvas canvas, Object size) {
            this.canvas = canvas;
            this.size = size;
        }

        public Canvas canvas() {
            return canvas;
        }

        public Object size() {
            return size;
        }

        public void setSize(Object size) {
            this.size = size;
        }
    }
}

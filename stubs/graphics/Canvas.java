// Stand-in for Compose's Canvas (renamed): the draw calls a DrawScope hands on.
package graphics;

import painting.PaintWrapper;

public interface Canvas {
    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawPath(Path path, PaintWrapper paint);

    void drawImage(Image image, PaintWrapper paint);
}

// Stand-in for Compose's DrawScope, Fill and EmptyCanvas (renamed).
package graphics.draw

import graphics.Brush
import graphics.Canvas
import graphics.Image
import graphics.Path
import painting.PaintWrapper
import scope.ScopeContext

interface DrawScope {
    val drawContext: ScopeContext
    val density: Float
    val fontScale: Float
    val size: Long get() = drawContext.size

    fun drawCircle(radius: Float, color: Long, center: Long)

    fun drawRectangle(color: Long, topLeft: Long, rectSize: Long, style: DrawStyle, blendMode: Int)

    fun drawImage(image: Image, brush: Brush?, alpha: Float, style: DrawStyle, blendMode: Int)
}

object Fill : DrawStyle()

/** Nothing to draw on until a scope is given a canvas. */
object EmptyCanvas : Canvas {
    /**
     * Each draw call here does nothing, whereas Compose's EmptyCanvas throws
     * UnsupportedOperationException.
     */
    override fun drawCircle(radius: Float, center: Long, paint: PaintWrapper) {}
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintWrapper) {}
    override fun drawPath(path: Path, paint: PaintWrapper) {}
    override fun drawImage(image: Image, paint: PaintWrapper) {}
}

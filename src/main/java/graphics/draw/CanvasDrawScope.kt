/*
 * Draws circles, rectangles, paths and images onto the canvas held in drawParams, reusing one fill
 * paint and one stroke paint that are created on first use. Every draw call first runs
 * applyColorPaint or applyBrushPaint. These get the paint for the style from selectPaint and write
 * only the properties that differ from the requested color, brush, alpha, filter and blend mode.
 * Because the two paints are shared, each call leaves its settings on them, and the next call
 * resets whatever it depends on. Until canvas is replaced, drawing goes to EmptyCanvas with size
 * 0.
 */
package graphics.draw

import errors.UnmatchedBranchException
import graphics.Brush
import graphics.Color
import graphics.ColorFilter
import graphics.Image
import graphics.Path
import painting.PaintWrapper
import scope.ScopeContext
import unit.LayoutDirection

class CanvasDrawScope : DrawScope {

    val drawParams: DrawParams = DrawParams().apply {
        density = DrawStyle.DEFAULT_DENSITY
        layoutDirection = LayoutDirection.Ltr
        canvas = EmptyCanvas
        size = 0L
    }
    override val drawContext: ScopeContext = ScopeContext(this)

    override val fontScale: Float
        get() = drawParams.density.fontScale

    /**
     * Created by selectPaint on the first stroked draw and reused after that. This class never
     * sets it back to null.
     */
    var strokePaint: PaintWrapper? = null

    var fillPaint: PaintWrapper? = null

    companion object {
        @JvmStatic
        fun applyColorPaint(
            scope: CanvasDrawScope,
            color: Long,
            style: DrawStyle,
            blendMode: Int
        ): PaintWrapper {
            // Only changed properties are written. The color is compared through Color.same, any
            // shader and color filter are cleared so the plain color shows, and bitmap filtering
            // is switched on if it is off.
            val modulate = scope.selectPaint(style)
            if (!Color.same(Brush.toColor(modulate.paint.color), color)) {
                modulate.setColor(color)
            }
            if (modulate.shader != null) {
                // Both the wrapper's shader field and the underlying paint's shader are cleared,
                // which keeps the two in step.
                modulate.shader = null
                modulate.paint.shader = null
            }
            if (modulate.colorFilter != null) {
                modulate.setColorFilter(null)
            }
            if (modulate.blendMode != blendMode) {
                modulate.setBlendMode(blendMode)
            }
            if (!modulate.paint.isFilterBitmap) {
                modulate.paint.isFilterBitmap = true
            }
            return modulate
        }
    }

    override fun drawCircle(
        radius: Float,
        color: Long,
        center: Long
    ) {
        // Circles always use the fill paint with blend mode 3.
        this.drawParams.canvas.drawCircle(radius, center, applyColorPaint(this, color, Fill, 3))
    }

    override val density: Float
        get() = drawParams.density.density

    override fun drawRectangle(color: Long, topLeft: Long, rectSize: Long, style: DrawStyle, blendMode: Int) {
        val canvas = this.drawParams.canvas
        // Both packed longs hold two floats: x in the high 32 bits, y in the low 32 bits.
        val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
        val top = java.lang.Float.intBitsToFloat(topLeft.toInt())
        // The far edges are the origin plus the extent. For example, a topLeft of (10, 20) with a
        // rectSize of (30, 40) gives a right edge of 40 and a bottom edge of 60.
        val end = left + java.lang.Float.intBitsToFloat((rectSize shr 32).toInt())
        val endY = java.lang.Float.intBitsToFloat(rectSize.toInt()) + top

        canvas.drawRect(
            left,
            top,
            end,
            endY,
            applyColorPaint(this, color, style, blendMode)
        )
    }

    /**
     * Returns the fill paint for Fill and the stroke paint for any Stroke, creating each on first
     * request. Any other DrawStyle throws UnmatchedBranchException.
     */
    fun selectPaint(style: DrawStyle): PaintWrapper {
        if (style == Fill) {
            var fillWrapper = fillPaint
            if (fillWrapper == null) {
                fillWrapper = Brush.newPaint()
                fillWrapper.setStyle(0)
                fillPaint = fillWrapper
            }
            return fillWrapper
        } else if (style is Stroke) {
            var strokeWrapper = strokePaint
            if (strokeWrapper == null) {
                strokeWrapper = Brush.newPaint()
                strokeWrapper.setStyle(1)
                strokePaint = strokeWrapper
            }
            // The stroke paint is shared across all widths, so each call rewrites width, cap, a
            // miter of 4 and join to this Stroke's values. For example, a width 2 draw followed by
            // a width 5 draw changes strokeWidth from 2 to 5.
            val androidPaint = strokeWrapper.paint
            val strokeWidth = androidPaint.strokeWidth
            val stroke = style as Stroke
            val currentWidth = strokeWidth
            val targetWidth = stroke.width
            if (currentWidth != targetWidth) {
                androidPaint.strokeWidth = targetWidth
            }
            if (strokeWrapper.getCap() != 0) {
                strokeWrapper.resetCap()
            }
            val currentMiter = androidPaint.strokeMiter
            val targetMiter = 4.0f
            if (currentMiter != targetMiter) {
                androidPaint.strokeMiter = targetMiter
            }
            if (strokeWrapper.getJoin() != 0) {
                strokeWrapper.resetJoin()
            }
            if (null != null) {
                androidPaint.pathEffect = null
            }
            return strokeWrapper
        } else {
            throw UnmatchedBranchException(0)
        }
    }

    /**
     * Fills the path with a null brush. applyBrushPaint therefore clears any shader, uses
     * Color.DEFAULT at alpha 1, and applies the given filter with blend mode 3.
     */
    fun drawPath(path: Path, colorFilter: ColorFilter?) {
        this.drawParams.canvas.drawPath(
            path,
            this.applyBrushPaint(
                null,
                Fill,
                1.0f,
                colorFilter,
                3
            )
        )
    }

    override fun drawImage(
        image: Image,
        brush: Brush?,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        this.drawParams.canvas.drawImage(image, this.applyBrushPaint(brush, style, alpha, null, blendMode))
    }

    /**
     * With a brush, the brush writes its own settings to the paint using alpha and the scope's
     * size. Without one, the shader is cleared, the color becomes Color.DEFAULT, and alpha is set
     * directly. In both cases the filter, blend mode and bitmap filtering are applied afterward.
     */
    fun applyBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    ): PaintWrapper {
        val paint = selectPaint(style)
        if (brush != null) {
            brush.applyTo(alpha, size, paint)
        } else {
            if (paint.shader != null) {
                paint.shader = null
                paint.paint.shader = null
            }
            val currentColor = Brush.toColor(paint.paint.color)
            val defaultColor = Color.DEFAULT
            if (!Color.same(currentColor, defaultColor)) {
                paint.setColor(defaultColor)
            }
            // The stored alpha is divided by 255 so it can be compared with the requested 0 to 1
            // fraction.
            if (paint.paint.alpha / 255f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        if (!paint.paint.isFilterBitmap) {
            paint.paint.isFilterBitmap = true
        }
        return paint
    }
}

/*
 * Holds the density, layout direction, canvas and packed size used for drawing, with value
 * equality over all four. The three lateinit fields must be set before equals, hashCode or
 * toString runs, or reading them throws.
 */
package graphics.draw

import geometry.Size
import graphics.Canvas
import unit.Density
import unit.LayoutDirection

class DrawParams {
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        // Sizes are compared through Size.sameSize rather than ==, while hashCode uses the raw
        // long.
        return Size.sameSize(size, other.size)
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${Size.describe(size)})"
    }
}

/*
 * Describes a stroke style whose only setting is width. Equality depends on width alone, and
 * hashCode mixes width with the fixed miter of 4 and constant zeros.
 */
package graphics.draw

import hashing.Hashing
import media.MediaUtils

class Stroke(
    val width: Float
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width) return false
        return null == null
    }

    override fun hashCode(): Int {
        return Hashing.mixInt(0, Hashing.mixInt(0, MediaUtils.mixFloat(4.0f, width.hashCode() * 31, 31), 31), 31)
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=4.0, cap=Butt, join=Miter, pathEffect=null)"
    }
}

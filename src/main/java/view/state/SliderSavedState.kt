/*
 * Carries a slider's value, range start, drag flag, touch position, thumb indices, and track and
 * tick settings through view state saving. writeToParcel writes the superclass state first and
 * then each field in a fixed order, so a reader must take them back in that same order. Booleans
 * travel as a single byte of 1 or 0.
 */
package view.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SliderSavedState : View.BaseSavedState {
    var sliderValue = 0.0f
    var rangeStart = 0.0f
    var dragging = false
    var touchX = 0.0f
    var activeThumbIndex = 0
    var focusedThumbIndex = 0
    var trackLength = 0
    var tickCount = 0
    var tickSpacing = 0
    var autoTick = false
    var snapToTick = false

    constructor(parcel: Parcel) : super(parcel)

    constructor(parcelable: Parcelable?) : super(parcelable)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(sliderValue)
        out.writeFloat(rangeStart)
        out.writeByte((if (dragging) 1 else 0).toByte())
        out.writeFloat(touchX)
        out.writeInt(activeThumbIndex)
        out.writeInt(focusedThumbIndex)
        out.writeInt(trackLength)
        out.writeInt(tickCount)
        out.writeInt(tickSpacing)
        out.writeByte((if (autoTick) 1 else 0).toByte())
        out.writeByte((if (snapToTick) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SliderSavedState> =
            androidx.fragment.app.b_2(14) as Parcelable.Creator<SliderSavedState>
    }
}

// Stand-in for an R8-merged Parcelable.Creator (obfuscated, in the fragment package); kind 14 reads a slider's
// saved state in the order SliderSavedState writes it.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import view.state.SliderSavedState;

public class b_2 implements Parcelable.Creator<Object> {
    private final int kind;

    public b_2(int kind) {
        if (kind != 14) throw new IllegalArgumentException("Unknown creator kind " + kind);
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        SliderSavedState state = new SliderSavedState(in);
        state.setSliderValue(in.readFloat());
        state.setRangeStart(in.readFloat());
        state.setDragging(in.readByte() != 0);
        state.setTouchX(in.readFloat());
        state.setActiveThumbIndex(in.readInt());
        state.setFocusedThumbIndex(in.readInt());
        state.setTrackLength(in.readInt());
        state.setTickCount(in.readInt());
        state.setTickSpacing(in.readInt());
        state.setAutoTick(in.readByte() != 0);
        state.setSnapToTick(in.readByte() != 0);
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new SliderSavedState[size];
    }
}

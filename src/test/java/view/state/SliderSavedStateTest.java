/*
 * Round-trips a SliderSavedState through a Parcel. It sets every field, writes them, rewinds the
 * parcel and reads them back through CREATOR, then checks each value and that reading used up
 * everything written.
 */
package view.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderSavedStateTest {

    @Test
    public void savedSliderStateComesBackFromItsParcel() {
        SliderSavedState state = new SliderSavedState(View.BaseSavedState.EMPTY_STATE);
        state.setSliderValue(3f);
        state.setRangeStart(1.5f);
        state.setDragging(true);
        state.setActiveThumbIndex(1);
        state.setTickCount(7);
        state.setSnapToTick(true);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);

        SliderSavedState read = SliderSavedState.CREATOR.createFromParcel(parcel);

        assertEquals(3f, read.getSliderValue(), 0f);
        assertEquals(1.5f, read.getRangeStart(), 0f);
        assertTrue(read.getDragging());
        assertEquals(1, read.getActiveThumbIndex());
        assertEquals(7, read.getTickCount());
        assertTrue(read.getSnapToTick());
        // No data left over shows the reader took exactly what the writer wrote, in the same
        // order.
        assertEquals(0, parcel.dataAvail());
    }
}

package app.telecom;

import static org.junit.Assert.assertEquals;

import addressing.CallAddress;

import org.junit.Test;

public class TelecomHelperTest {

    @Test
    public void addressEncodesTypeCountPathIdAndData() {
        CallAddress binary = new CallAddress(5, "/a", null);
        binary.count = 2;
        binary.id = 7;
        assertEquals("52-/a,7", TelecomHelper.encodeAddress(binary));
        assertEquals("2[\"join\"]", TelecomHelper.encodeAddress(new CallAddress(2, "/", "[\"join\"]")));
    }
}

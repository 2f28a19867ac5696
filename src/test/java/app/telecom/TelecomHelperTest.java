/*
 * Checks TelecomHelper.encodeAddress on two CallAddress values.
 */
package app.telecom;

import static org.junit.Assert.assertEquals;

import addressing.CallAddress;

import org.junit.Test;

public class TelecomHelperTest {

    @Test
    public void addressEncodesTypeCountPathIdAndData() {
        CallAddress binary = new CallAddress();
        binary.type = 5;
        binary.count = 2;
        binary.path = "/a";
        binary.id = 7;
        // Traced: type 5, count 2 then "-", path "/a" then ",", and id 7 give "52-/a,7".
        assertEquals("52-/a,7", TelecomHelper.encodeAddress(binary));
        CallAddress event = new CallAddress();
        event.type = 2;
        event.path = "/";
        event.data = "[\"join\"]";
        // With path "/" and no count or id set, only type 2 and the data are written.
        assertEquals("2[\"join\"]", TelecomHelper.encodeAddress(event));
    }
}

/*
 * Exercises ProxyHolder, which is built either from an int and a target or from a
 * BluetoothDeviceChecker and acts on whatever it wraps. Each test builds one target that exposes
 * public fields, calls one ProxyHolder method, and then reads back those fields or the records
 * kept by an inline implementation.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import audio.Endpoint;
import bluetooth.BluetoothDeviceChecker;
import mapping.ChoiceMapping;
import observers.EventObserver;
import packets.Packet;
import queries.PreparedQuery;
import sheets.SheetDialog;
import sqlite.BindableProgram;
import transport.EngineSocket;

@RunWith(RobolectricTestRunner.class)
public class ProxyHolderTest {

    @Test
    public void sheetInsetsSwapTheEdgeToEdgeCallbackOnce() {
        SheetDialog dialog = new SheetDialog(RuntimeEnvironment.getApplication());
        View container = (View) dialog.bottomSheet.getParent();
        // Insets are applied twice to the sheet's parent. The behavior must still end up holding
        // exactly one edge-to-edge callback, tied to the dialog's window, so a repeat does not add
        // a second callback.
        container.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        container.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertEquals(List.of(dialog.edgeToEdgeCallback), dialog.behavior.callbacks);
        assertEquals(dialog.getWindow(), dialog.edgeToEdgeCallback.window);
    }

    @Test
    public void queryValuesAreBoundByTheirType() {
        PreparedQuery query = new PreparedQuery("SELECT ?, ?, ?", 3);
        // The binding slots start at 1. Slot 1 has type 1 and takes longValues[1], slot 2 has type
        // 3 and takes stringValues[2], and slot 3 has type 5 and binds null, which gives "1L7",
        // "2Sa" and "3N".
        query.bindingTypes[1] = 1;
        query.longValues[1] = 7;
        query.bindingTypes[2] = 3;
        query.stringValues[2] = "a";
        query.bindingTypes[3] = 5;
        List<String> bound = new ArrayList<>();
        new ProxyHolder(0, query).bindValues(new BindableProgram() {
            public void putLong(int i, long v) { bound.add(i + "L" + v); }
            public void putDouble(int i, double v) { bound.add(i + "D" + v); }
            public void putString(int i, String v) { bound.add(i + "S" + v); }
            public void putBlob(int i, byte[] v) { bound.add(i + "B"); }
            public void putNull(int i) { bound.add(i + "N"); }
        });
        assertEquals(List.of("1L7", "2Sa", "3N"), bound);
    }

    @Test
    public void speakerRoutingNeedsEarpieceAndSpeaker() {
        ProxyHolder holder = new ProxyHolder(new BluetoothDeviceChecker(RuntimeEnvironment.getApplication()));
        Endpoint earpiece = new Endpoint(1, null);
        // The result is true only when the flag is set and an endpoint of type 4 sits beside the
        // earpiece; dropping either of them gives false.
        assertTrue(holder.hasBluetoothDevice(true, earpiece, List.of(earpiece, new Endpoint(4, null))));
        assertFalse(holder.hasBluetoothDevice(true, earpiece, List.of(earpiece)));
        assertFalse(holder.hasBluetoothDevice(false, earpiece, List.of(earpiece, new Endpoint(4, null))));
    }

    @Test
    public void socketFlushWritesMessagesAndSendsTheHeadPacket() {
        EngineSocket socket = new EngineSocket();
        Packet first = new Packet();
        socket.pendingPackets.addAll(List.of(first, new Packet()));
        byte[] bytes = {1};
        // Only the String and the byte[] reach the connection, in order, and the Integer 3 is
        // dropped. Of the two pending packets only the head one is sent, which leaves one still
        // queued.
        new ProxyHolder(0, socket).dispatchMessages(new Object[] {"hi", bytes, 3});
        assertEquals(List.of("hi", bytes), socket.connection);
        assertEquals(List.of(first), socket.sent);
        assertEquals(1, socket.pendingPackets.size());
    }

    @Test
    public void observerErrorBecomesSignalThenCompletion() {
        List<Object> seen = new ArrayList<>();
        new ProxyHolder(0, new EventObserver() {
            public void onSubscribe(disposables.DisposeHandle h) {}
            public void onNext(Object v) { seen.add(((CompletionSignal) v).kind); }
            public void onError(Throwable e) { seen.add(e); }
            public void onComplete() { seen.add("done"); }
        }).onError(new RuntimeException());
        // The error never reaches the observer's onError: it arrives through onNext as a
        // CompletionSignal of kind 0, followed by onComplete.
        assertEquals(List.of(0, "done"), seen);
    }

    @Test
    public void choicesAreNumberedFromTheOffset() {
        ChoiceMapping mapping = new ChoiceMapping(Arrays.asList("a", "b", "c"),
                new ChoiceMapping.Source(1, (target, value) -> (Integer) value + 1));
        // The expected "c" lies one place after "b" in the choice list.
        assertEquals("c", new ProxyHolder(0, mapping).translateValue(null, "b"));
    }
}

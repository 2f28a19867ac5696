/*
 * Tests build DispatchLambda from an int and one or two captured objects, then call invoke with a
 * session, signal, database connection, endpoint or null. They check the result on in-memory chat
 * ids, a job and channel, an in-memory SQLite database, the main looper and the shadowed Bluetooth
 * adapter. The SQLite test relies on its steps in order, because the updates and the count checks
 * need the rows inserted before them.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkSpec;
import bluetooth.BluetoothConnector;
import channels.BufferedSink;
import db.DbConnection;
import endpoints.Endpoint;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import jobs.CancellableTask;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import persistence.Session;
import scheduling.HandlerScheduler;
import signals.Signal;
import store.DependencyStore;
import store.PreferenceStore;
import store.SystemIdStore;
import store.WorkTagStore;
import store.WorkSpecStore;
import tasks.ScheduledTask;
import work.WorkData;
import work.WorkState;

/** The dispatcher's kinds: chat-store deletes, cancel-then-signal, WorkManager's rows, a cancelled resume and the Bluetooth lookup. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {

    @Test
    public void chatDeletesTakeTheChatWithItsTempTriggerOrAList() {
        ChatStore store = new ChatStore();
        // The temp trigger id sits alongside the chat ids, so deleting "a" can remove it too.
        store.chatIds.addAll(Arrays.asList("a", "b", "c", "trigger_temp_chid"));
        // Deleting "a" reports 2, which the final set confirms: both "a" and the temp trigger id
        // are gone.
        assertEquals(2, new DispatchLambda(0, store, "a").invoke(new Session()));
        // Of the list, only "b" exists, so the count is 1 and the unknown "x" is skipped.
        assertEquals(1, new DispatchLambda(1, store, Arrays.asList("b", "x")).invoke(new Session()));
        assertEquals(Collections.singleton("c"), store.chatIds);
    }

    @Test
    public void cancelsTheTaskThenOffersTheSignal() {
        kotlinx.coroutines.Job job = JobKt.Job(null);
        // Capacity 1 lets the signal be buffered with no receiver waiting.
        Channel<Object> channel = ChannelKt.Channel(1, null, null);
        Signal signal = new Signal(1);
        // After one invoke, the job is cancelled and the channel holds an element.
        new DispatchLambda(2, new CancellableTask(job), new BufferedSink(channel)).invoke(signal);
        assertTrue(job.isCancelled());
        assertFalse(channel.isEmpty());
    }

    @Test
    public void workRowsAreInsertedAndUpdatedById() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec(id TEXT PRIMARY KEY, state INTEGER, worker_class_name TEXT, output BLOB)");
        db.execSQL("CREATE TABLE Dependency(work_spec_id TEXT, prerequisite_id TEXT)");
        db.execSQL("CREATE TABLE Preference(key TEXT PRIMARY KEY, long_value INTEGER)");
        db.execSQL("CREATE TABLE SystemIdInfo(work_spec_id TEXT, generation INTEGER, system_id INTEGER)");
        db.execSQL("CREATE TABLE WorkTag(tag TEXT, work_spec_id TEXT)");
        DbConnection connection = new DbConnection(db);
        // The insert has to come first, because the state and output updates below match on id
        // "w1".
        new DispatchLambda(8, new WorkSpecStore(), new WorkSpec("w1", WorkState.ENQUEUED, "Sync")).invoke(connection);
        new DispatchLambda(3, new DependencyStore(), new Dependency("w1", "w0")).invoke(connection);
        // The update returns the number of rows it changed: 1 for "w1", 0 for an id that does not
        // exist.
        assertEquals(1, new DispatchLambda(6, WorkState.SUCCEEDED, "w1").invoke(connection));
        assertEquals(0, new DispatchLambda(6, WorkState.FAILED, "none").invoke(connection));
        WorkData data = new WorkData();
        data.values.put("n", 3);
        new DispatchLambda(7, data, "w1").invoke(connection);
        // The row keeps the state written above and now also has non-null output.
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT state FROM workspec WHERE id='w1' AND output IS NOT NULL", null));
        assertEquals("w0", DatabaseUtils.stringForQuery(db, "SELECT prerequisite_id FROM Dependency", null));
        new DispatchLambda(4, new PreferenceStore(), new Preference("last", 5L)).invoke(connection);
        new DispatchLambda(5, new SystemIdStore(), new SystemIdInfo("w1", 0, 42)).invoke(connection);
        new DispatchLambda(9, new WorkTagStore(), new WorkTag("sync", "w1")).invoke(connection);
        // 5 from the preference plus 42 from the system id row gives 47, which shows both inserts
        // landed.
        assertEquals(47, DatabaseUtils.longForQuery(db, "SELECT (SELECT long_value FROM Preference) + (SELECT system_id FROM SystemIdInfo)", null));
        assertEquals("sync", DatabaseUtils.stringForQuery(db, "SELECT tag FROM WorkTag WHERE work_spec_id='w1'", null));
        db.close();
    }

    @Test
    public void cancelledResumeNeverRuns() {
        // A handler on the main looper, which Robolectric lets the test advance by hand.
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ran = {false};
        ScheduledTask task = new ScheduledTask(() -> ran[0] = true);
        handler.postDelayed(task, 100);
        // The task is removed before its 100 ms delay has passed.
        new DispatchLambda(10, new HandlerScheduler(handler), task).invoke(null);
        // Advancing one second goes past the 100 ms post time, so the task would have run had it
        // still been queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(ran[0]);
    }

    @Test
    public void bluetoothLookupNeedsPermissionAndAnExactName() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Headset");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        DispatchLambda lookup = new DispatchLambda(11, new BluetoothConnector(app), adapter);
        // Without BLUETOOTH_CONNECT the lookup returns null, even for a matching name.
        assertNull(lookup.invoke(new Endpoint("Headset")));
        // After the permission is granted, the same lookup returns the bonded device.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        assertSame(device, lookup.invoke(new Endpoint("Headset")));
        // Names are matched case-sensitively, so "headset" finds nothing.
        assertNull(lookup.invoke(new Endpoint("headset")));
    }
}

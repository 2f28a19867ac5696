package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.betting.adapters.MarketAdapter;
import app.db.Cursor;
import app.db.Statement;
import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TargetBridgeTest {
    @Test
    public void aBookUpdateRebindsTheShownRowsThroughTheBridge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<CasinoBookData.Data.Fancy> book = new ArrayList<>();
        MarketAdapter adapter = new MarketAdapter(new ArrayList<>(), book, view -> { }, "goal2");
        list.setAdapter(adapter);
        TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
        sub.sid = 2;
        sub.nat = "R2";
        sub.subtype = "player";
        sub.gstatus = "OPEN";
        sub.b = 2.5;
        sub.bs = 100.0;
        ArrayList<TeenPatti20Data.Data.Sub> subs = new ArrayList<>();
        subs.add(sub);
        adapter.updateItems(subs);
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = list.getChildAt(0).findViewById(R.id.open_position);
        CasinoBookData.Data.Fancy position = new CasinoBookData.Data.Fancy();
        position.sid = 2;
        position.subid = 0;
        position.amt = 75.0;
        book.add(position);
        adapter.notifyBookChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("75", shown.getText().toString());
    }

    @Test
    public void preparesStatementsOnTheOpenedDatabase() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bets.db");
        TargetBridge bridge = new TargetBridge(() -> SQLiteDatabase.openOrCreateDatabase(file, null));
        try (Statement db = bridge.prepare(file.getPath())) {
            assertFalse(db.query("CREATE TABLE bet (id INTEGER, team TEXT)").moveToNext());
            Cursor insert = db.query("INSERT INTO bet VALUES (?, ?)");
            insert.bindLong(1, 7);
            insert.bindString(2, "R2");
            insert.moveToNext();
            Cursor select = db.query("SELECT team FROM bet WHERE id = ?");
            select.bindLong(1, 7);
            assertTrue(select.moveToNext());
            assertEquals("R2", select.getString(0));
        }
    }
}

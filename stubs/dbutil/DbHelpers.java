// Stand-in for Room's and WorkManager's small helpers (renamed): the rows the last statement changed and
// Data's stored byte form.
package dbutil;

import android.database.DatabaseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

import db.DbConnection;
import work.WorkData;

public final class DbHelpers {
    public static int changedRows(DbConnection connection) {
        return (int) DatabaseUtils.longForQuery(connection.db, "SELECT changes()", null);
    }

    public static byte[] toBytes(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new LinkedHashMap<>(data.values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}

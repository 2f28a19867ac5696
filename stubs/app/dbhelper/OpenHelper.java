// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (renamed).
package app.dbhelper;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase openWritable();
}

// Stand-in for androidx.sqlite's SQLiteConnection (renamed) over a framework database: prepared
// statements bound by index that run on their first step.
package db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement prepare(String sql) {
        return new Statement(db.compileStatement(sql));
    }

    public static class Statement {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        public void bindNumber(int index, long value) { statement.bindLong(index, value); }
        public void bindText(int index, String value) { statement.bindString(index, value); }
        public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        public void bindNull(int index) { statement.bindNull(index); }

        /**
         * This runs the whole statement once and always returns false, so no row is ever read
         * back; androidx.sqlite's step returns true while a result row is available.
         */
        public boolean step() {
            statement.execute();
            return false;
        }

        public void close() {
            statement.close();
        }
    }
}

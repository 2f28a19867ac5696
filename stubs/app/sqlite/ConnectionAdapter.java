// Stand-in for androidx.sqlite's SupportSQLiteConnection (renamed): prepares statements on a framework database;
// a query steps through its rows, any other statement runs on its first step under the file's lock.
package app.sqlite;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import app.db.Cursor;
import app.db.Statement;
import file.lock.LockedFile;

public class ConnectionAdapter implements Statement {
    public final SQLiteDatabase db;

    public ConnectionAdapter(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public Cursor query(String sql) {
        return new Prepared(sql);
    }

    @Override
    public void close() {
        db.close();
    }

    final class Prepared implements Cursor {
        final String sql;
        Object[] args = new Object[0];
        android.database.Cursor rows;

        Prepared(String sql) {
            this.sql = sql;
        }

        private void bind(int index, Object value) {
            if (index > args.length) args = Arrays.copyOf(args, index);
            args[index - 1] = value;
        }

        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.length; i++) DatabaseUtils.bindObjectToProgram(program, i + 1, args[i]);
        }

        @Override public void bindString(int index, String value) { bind(index, value); }
        @Override public void bindLong(int index, long value) { bind(index, value); }
        @Override public void bindBlob(int index, byte[] value) { bind(index, value); }
        @Override public void bindNull(int index) { bind(index, null); }
        @Override public String getString(int index) { return rows.getString(index); }
        @Override public byte[] getBlob(int index) { return rows.getBlob(index); }
        @Override public long getLong(int index) { return rows.getLong(index); }
        @Override public boolean isNull(int index) { return rows.isNull(index); }
        @Override public int getColumnCount() { return rows.getColumnCount(); }
        @Override public String getColumnName(int index) { return rows.getColumnName(index); }

        @Override
        public boolean moveToNext() {
            if (DatabaseUtils.getSqlStatementType(sql) != DatabaseUtils.STATEMENT_SELECT) {
                ReentrantLock lock = new LockedFile(db.getPath(), false).getLock();
                lock.lock();
                try (SQLiteStatement statement = db.compileStatement(sql)) {
                    bindAll(statement);
                    statement.execute();
                } finally {
                    lock.unlock();
                }
                return false;
            }
            if (rows == null) {
                rows = db.rawQueryWithFactory((database, driver, table, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, table, query);
                }, sql, null, null);
            }
            return rows.moveToNext();
        }

        @Override
        public void reset() {
            close();
        }

        @Override
        public void close() {
            if (rows != null) rows.close();
            rows = null;
        }
    }
}

/*
 * Declares a closeable row cursor that binds typed parameters by index and reads typed column
 * values from each row reached through moveToNext.
 */
package app.db;

public interface Cursor extends AutoCloseable{
    void bindString(int index, String value);
    String getString(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    byte[] getBlob(int index);

    int getColumnCount();
    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    boolean moveToNext();

    void reset();
}

// Stand-in for androidx.sqlite's SupportSQLiteProgram (renamed).
package sqlite;

/**
 * Unlike SupportSQLiteProgram, it has no clearBindings and is not Closeable.
 */
public interface BindableProgram {
    void putLong(int index, long value);

    void putDouble(int index, double value);

    void putString(int index, String value);

    void putBlob(int index, byte[] value);

    void putNull(int index);
}

/*
 * Declares a closeable statement whose query takes a string and returns a Cursor.
 */
package app.db;

public interface Statement extends AutoCloseable {
    Cursor query(String params);
}

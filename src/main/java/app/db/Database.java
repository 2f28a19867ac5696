/*
 * Declares a database that compiles an SQL string into a Statement.
 */
package app.db;

public interface Database {
    Statement prepare(String sql);
}

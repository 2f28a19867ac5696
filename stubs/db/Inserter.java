// Stand-in for Room's EntityInsertAdapter (renamed): its INSERT statement, bound from one entity.
package db;

import java.util.function.BiConsumer;

public class Inserter<T> {
    private final String sql;
    private final BiConsumer<DbConnection.Statement, T> binder;

    public Inserter(String sql, BiConsumer<DbConnection.Statement, T> binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public void insert(DbConnection connection, T entity) {
        DbConnection.Statement statement = connection.prepare(sql);
        try {
            binder.accept(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}

// Stand-in for androidx.sqlite's SupportSQLiteQuery (renamed).
package sqlite;

public interface BoundQuery {
    void bindValues(BindableProgram statement);

    String getName();

    void onBindNull(int index);

    void onBindZero(int index);
}

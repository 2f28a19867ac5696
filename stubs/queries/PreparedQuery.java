// Stand-in for Room's RoomSQLiteQuery (renamed): the sql and its bound values by position.
package queries;

public class PreparedQuery {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public PreparedQuery(String sql, int args) {
        this.sql = sql;
        bindingTypes = new int[args + 1];
        longValues = new long[args + 1];
        doubleValues = new double[args + 1];
        stringValues = new String[args + 1];
        blobValues = new byte[args + 1][];
    }
}

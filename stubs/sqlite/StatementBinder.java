// Stand-in for the SQLite statement binder the caller hands in: binds one argument at a 1-based
// index. Parameter orders are as the callers use them.
package sqlite;

public interface StatementBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(String value, int index);
}

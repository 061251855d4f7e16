/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled
 * android.database.sqlite.SQLiteStatement with its bind, execute and close calls.
 */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * A class over one SQLiteStatement, where androidx.sqlite declares an interface with more calls,
 * such as execute.
 */
public class SupportSQLiteStatement implements Closeable {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void close() {
        statement.close();
    }
}

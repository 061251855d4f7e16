/*
 * Stand-in for androidx.sqlite's SupportSQLiteQuery: SQL text and the arguments it binds to the
 * framework query that runs it.
 */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SQLiteProgram program);
}

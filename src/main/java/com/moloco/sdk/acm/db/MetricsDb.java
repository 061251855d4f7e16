/*
 * Room database of the SDK's metric events. n holds the one instance; b and m are Room's check
 * that no suspending transaction is running here and its query, under the names the event loader
 * calls. c is the executor that its transactions run on.
 */
package com.moloco.sdk.acm.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public abstract class MetricsDb extends RoomDatabase {
    public static volatile MetricsDb n;
    public final Executor c = ExecutorsKt.asExecutor(Dispatchers.getIO());

    public void b() {
    }

    public Cursor m(SupportSQLiteQuery query) {
        return query(query);
    }
}

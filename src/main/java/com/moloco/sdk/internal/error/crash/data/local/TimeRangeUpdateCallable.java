/*
 * Runs the shared rescheduleStatement from a CrashLogStore once, with startMs and endMs bound as
 * parameters 1 and 2. It runs inside a transaction and returns Unit.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TimeRangeUpdateCallable implements Callable {
    public final CrashLogStore dao;
    public final long startMs;
    public final long endMs;

    public TimeRangeUpdateCallable(CrashLogStore dao, long startMs, long endMs) {
        this.dao = dao;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final Object call() {
        CrashLogStore dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.rescheduleStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The binding order must match the placeholder order in the statement. Swapping startMs
        // and endMs would change its meaning with no error.
        statement.bindLong(1, this.startMs);
        statement.bindLong(2, this.endMs);
        RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction discards the update. release always
            // returns the shared statement.
            db.endTransaction();
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs the shared trimStatement from a CrashLogStore once, with timestampMs and limit bound as its
 * two parameters. The statement and the database both come from the store, so the callable owns
 * nothing itself.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateCountCallable implements Callable {
    public final CrashLogStore dao;
    public final long timestampMs;
    public final int limit;

    public UpdateCountCallable(CrashLogStore dao, long timestampMs, int limit) {
        this.dao = dao;
        this.timestampMs = timestampMs;
        this.limit = limit;
    }

    // Runs the statement in a transaction and returns the number of affected rows.
    @Override
    public final Object call() {
        CrashLogStore dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.trimStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Parameter indexes start at 1. Their order must match the placeholder order in
        // trimStatement's SQL.
        statement.bindLong(1, this.timestampMs);
        statement.bindLong(2, this.limit);
        RoomDatabase db = dao.db;
        db.beginTransaction();
        Integer count;
        try {
            count = statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a failed update
            // rolls back. release returns the shared statement in every case.
            db.endTransaction();
            sharedStatement.release(statement);
        }
        return count;
    }
}

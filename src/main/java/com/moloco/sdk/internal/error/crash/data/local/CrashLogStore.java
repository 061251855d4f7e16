/*
 * The DAO over crash_reports. Inserting runs at once, on the crashing thread; the other calls
 * suspend and run their callable through CoroutinesRoom. Each shared statement is compiled once
 * and lent to the callable that binds and runs it.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class CrashLogStore {
    public final RoomDatabase db;
    /**
     * Each statement is built once here and reused. acquire hands out the compiled statement and
     * release gives it back, so every acquire needs a matching release.
     */
    public final SharedSQLiteStatement insertStatement;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteOlderThanStatement;
    public final SharedSQLiteStatement rescheduleStatement;
    public final SharedSQLiteStatement trimStatement;

    public CrashLogStore(RoomDatabase db) {
        this.db = db;
        // Binds eight values in this column order. id is not among the columns, and insert returns
        // the row id that executeInsert reports.
        this.insertStatement = statement(db, "INSERT INTO crash_reports (event_id, report_json, crash_app_version, "
                + "reporting_url, crash_timestamp_ms, attempt_count, not_before_ms, created_at_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        this.deleteByIdStatement = statement(db, "DELETE FROM crash_reports WHERE id = ?");
        this.deleteOlderThanStatement = statement(db, "DELETE FROM crash_reports WHERE created_at_ms < ?");
        // Every row already due by dueBeforeMs gets one more attempt and is pushed back to
        // notBeforeMs. With dueBeforeMs 5,000 and notBeforeMs 65,000, a row due at 4,000 on
        // attempt 1 becomes attempt 2, due at 65,000; a row due at 7,000 is left alone.
        this.rescheduleStatement = statement(db,
                "UPDATE crash_reports SET attempt_count = attempt_count + 1, not_before_ms = ? WHERE not_before_ms <= ?");
        // A row is deleted if either test holds, so with maxAttempts 3 a newly created row on its
        // third attempt is deleted too.
        this.trimStatement = statement(db, "DELETE FROM crash_reports WHERE created_at_ms < ? OR attempt_count >= ?");
    }

    private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Blocks the calling thread until the row is written, then returns the new row id.
     */
    public long insert(CrashReportEntity report) {
        SupportSQLiteStatement statement = insertStatement.acquire();
        statement.bindString(1, report.eventId);
        statement.bindString(2, report.reportJson);
        // appVersion and reportingUrl may be null and are stored as SQL NULL through bindNullable.
        // eventId and reportJson are bound as they are.
        bindNullable(statement, 3, report.appVersion);
        bindNullable(statement, 4, report.reportingUrl);
        statement.bindLong(5, report.crashTimestampMs);
        statement.bindLong(6, report.attemptCount);
        statement.bindLong(7, report.notBeforeMs);
        statement.bindLong(8, report.createdAtMs);
        // The transaction opens only after binding. setTransactionSuccessful is reached only if
        // executeInsert returns, so an insert that throws is rolled back by endTransaction.
        db.beginTransaction();
        try {
            long id = statement.executeInsert();
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
            // Releasing in finally gives the statement back even when the insert throws, so the
            // next insert can acquire it.
            insertStatement.release(statement);
        }
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public Object get(long id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM crash_reports WHERE id = ?", 1);
        query.bindLong(1, id);
        // Reads pass false and run outside a transaction; the writes below pass true, so each one
        // runs inside a transaction.
        return CoroutinesRoom.execute(db, false, new ReportQueryCallable(this, query, 0), continuation);
    }

    public Object getDue(long nowMs, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM crash_reports WHERE not_before_ms <= ? ORDER BY crash_timestamp_ms", 1);
        query.bindLong(1, nowMs);
        return CoroutinesRoom.execute(db, false, new ReportQueryCallable(this, query, 1), continuation);
    }

    public Object deleteById(long id, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new ReportMutationCallable(this, id, 0), continuation);
    }

    public Object deleteOlderThan(long createdBeforeMs, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new ReportMutationCallable(this, createdBeforeMs, 1), continuation);
    }

    public Object reschedule(long notBeforeMs, long dueBeforeMs, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new TimeRangeUpdateCallable(this, notBeforeMs, dueBeforeMs), continuation);
    }

    public Object trim(long createdBeforeMs, int maxAttempts, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new UpdateCountCallable(this, createdBeforeMs, maxAttempts), continuation);
    }
}

/*
 * Reads CrashReportEntity rows through a prepared RoomSQLiteQuery, and type decides whether one
 * row or all rows are mapped. Both branches look up the nine column indexes by name, map nullable
 * text columns to Java null and read numeric columns directly. Both then close the cursor and
 * release the query in finally. The query is released after one call, so each instance is
 * single-use.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReportQueryCallable implements Callable {
    /**
     * Fixed at construction. call switches on it to choose between returning one entity and
     * returning a list.
     */
    public final int type;
    public final CrashLogStore dao;
    /**
     * call always releases this query, so the caller must not release it or reuse it afterwards.
     */
    public final RoomSQLiteQuery query;

    public ReportQueryCallable(CrashLogStore dao, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.dao = dao;
        this.query = query;
    }

    // Type 0 reads a single report (or null), any other type reads all matching reports.
    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                {
                    RoomDatabase db = this.dao.db;
                    RoomSQLiteQuery query = this.query;
                    // The read runs straight on the database and opens no transaction.
                    Cursor cursor = db.query(query);
                    Object entity;
                    try {
                        // getColumnIndexOrThrow throws if the result lacks a column, for example
                        // after the SELECT changes. The finally block still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
                        int reportJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_json");
                        int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_app_version");
                        int reportingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporting_url");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_timestamp_ms");
                        int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_count");
                        int notBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_before_ms");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
                        // Only the first row is read and later rows are ignored. An empty result
                        // leaves entity null, so the caller gets null.
                        boolean moveToFirst = cursor.moveToFirst();
                        String reportingUrl = null;
                        entity = null;
                        if (moveToFirst) {
                            long id = cursor.getLong(idIndex);
                            // Each text column is checked with isNull first, so a SQL NULL becomes
                            // Java null.
                            String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                            String reportJson = cursor.isNull(reportJsonIndex) ? null : cursor.getString(reportJsonIndex);
                            String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                            if (!cursor.isNull(reportingUrlIndex)) {
                                reportingUrl = cursor.getString(reportingUrlIndex);
                            }
                            // Numeric columns are read without null checks, so the shown code
                            // expects them to hold values.
                            long crashTimestamp = cursor.getLong(timestampIndex);
                            int attemptCount = cursor.getInt(attemptCountIndex);
                            long notBefore = cursor.getLong(notBeforeIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            // Constructor arguments follow the column order: id, event_id,
                            // report_json, crash_app_version, reporting_url, crash_timestamp_ms,
                            // attempt_count, not_before_ms, created_at_ms.
                            entity = new CrashReportEntity(id, eventId, reportJson, appVersion, reportingUrl,
                                    crashTimestamp, attemptCount, notBefore, createdAt);
                        }
                    } finally {
                        // Runs even if mapping throws, so the cursor is closed and the pooled
                        // query returned on every path.
                        cursor.close();
                        query.release();
                    }
                    return entity;
                }
            default:
                {
                    RoomDatabase db = this.dao.db;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = db.query(query);
                    ArrayList list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
                        int reportJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_json");
                        int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_app_version");
                        int reportingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporting_url");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_timestamp_ms");
                        int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_count");
                        int notBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_before_ms");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
                        // Sized to the row count, so 3 matching rows give a capacity of 3. An
                        // empty result returns an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so moveToNext visits each row
                        // exactly once.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // Reset on every row so a reporting_url from the previous row never
                            // carries into a row where it is NULL.
                            String reportingUrl = null;
                            String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                            String reportJson = cursor.isNull(reportJsonIndex) ? null : cursor.getString(reportJsonIndex);
                            String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                            if (!cursor.isNull(reportingUrlIndex)) {
                                reportingUrl = cursor.getString(reportingUrlIndex);
                            }
                            long crashTimestamp = cursor.getLong(timestampIndex);
                            int attemptCount = cursor.getInt(attemptCountIndex);
                            long notBefore = cursor.getLong(notBeforeIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            list.add(new CrashReportEntity(id, eventId, reportJson, appVersion, reportingUrl,
                                    crashTimestamp, attemptCount, notBefore, createdAt));
                        }
                    } finally {
                        // The same cleanup as the single-row branch.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
        }
    }
}

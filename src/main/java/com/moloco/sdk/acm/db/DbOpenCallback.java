/*
 * The open-helper delegate of the crash-report database: creates crash_reports in a new database
 * at the given schema version.
 */
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbOpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    /**
     * version goes to RoomOpenHelper.Delegate as the schema version this delegate describes.
     */
    public DbOpenCallback(RoomDatabase database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing crash_reports table as it is; only crash_app_version
        // and reporting_url may be null, so every insert must give the other columns except id,
        // which AUTOINCREMENT fills.
        db.execSQL("CREATE TABLE IF NOT EXISTS crash_reports (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "event_id TEXT NOT NULL, report_json TEXT NOT NULL, crash_app_version TEXT, reporting_url TEXT, "
                + "crash_timestamp_ms INTEGER NOT NULL, attempt_count INTEGER NOT NULL, "
                + "not_before_ms INTEGER NOT NULL, created_at_ms INTEGER NOT NULL)");
    }
}

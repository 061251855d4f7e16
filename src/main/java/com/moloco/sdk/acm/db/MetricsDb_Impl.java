/*
 * Room database implementation over a single table, events: one metric event a row, with its
 * name, time, type, value and comma-joined tags.
 */
package com.moloco.sdk.acm.db;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricsDb_Impl extends MetricsDb {
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker gets empty maps for shadow tables and views and is told only of the events
        // table, so observers hear about changes to that one table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "events");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate, and createAllTables is the only hook it
        // overrides.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a database that already has the table,
                // AUTOINCREMENT keeps ids of deleted rows from being reused, and data is the only
                // nullable column, so an event may be stored with no value.
                db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "name TEXT NOT NULL, timestamp INTEGER NOT NULL, eventType TEXT NOT NULL, data INTEGER, "
                        + "tags TEXT NOT NULL)");
            }
        }, "", "");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration =
                new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        // The helper itself comes from the factory the configuration carries, so the caller of
        // Room chooses the SQLite backend, not this class.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * No auto-migrations, migration specs or type converters are declared, so each of these three
     * hooks gives an empty collection.
     */
    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        return new HashMap<>();
    }
}

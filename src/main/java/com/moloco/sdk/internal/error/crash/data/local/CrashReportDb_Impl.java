/*
 * Room database implementation over a single table, crash_reports. createOpenHelper joins a
 * RoomOpenHelper to the configured SQLite helper factory, and createInvalidationTracker watches
 * crash_reports with no shadow or view tables. crashReportDao lazily builds one CrashLogStore that
 * every caller shares. No auto-migrations or auto-migration specs are declared.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.moloco.sdk.acm.db.DbOpenCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrashReportDb_Impl extends CrashReportDb {
    /**
     * volatile so the unsynchronized first read in crashReportDao sees a fully built store.
     */
    public volatile CrashLogStore crashReportDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "crash_reports");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are handed to RoomOpenHelper as the schema identity and legacy hashes,
        // which Room checks against the database when it opens it.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new DbOpenCallback(this, 1),
                "547f3eceacee21c07afe841edb491b6d", "985845ad8db718101749b9b7ff800353");
        Context context = configuration.context;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Configuration helperConfiguration =
                new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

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
        HashMap hashMap = new HashMap<>();
        // CrashLogStore is declared with an empty list, so it needs no type converters.
        hashMap.put(CrashLogStore.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final CrashLogStore crashReportDao() {
        // Double-checked locking. The outer check skips the lock once the store exists. The inner
        // check stops two threads that both saw null from each building a store.
        if (this.crashReportDao != null) {
            return this.crashReportDao;
        }
        CrashLogStore dao;
        synchronized (this) {
            if (this.crashReportDao == null) {
                this.crashReportDao = new CrashLogStore(this);
            }
            dao = this.crashReportDao;
        }
        return dao;
    }
}
